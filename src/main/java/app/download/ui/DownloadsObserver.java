/*
 * Receives each list of scanned download paths from the view model and puts it on screen. The
 * fragment's downloadPaths list is emptied and refilled in place, because the adapter holds that
 * same list. Then the progress bar is hidden and either the grid or the empty-download message is
 * shown; the permission layout is hidden in both cases.
 */
package app.download.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import snack.video.fullscreenstatus.R;

public final class DownloadsObserver implements Observer<ArrayList<String>> {
    public final DownloadListFragment fragment;

    public DownloadsObserver(DownloadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ArrayList<String> paths) {
        fragment.downloadPaths.clear();
        fragment.downloadPaths.addAll(paths);
        fragment.adapter.notifyDataSetChanged();
        fragment.binding.progressBar.setVisibility(View.GONE);
        if (fragment.downloadPaths.size() != 0) {
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            fragment.binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
            fragment.binding.lackPermissionLayout.rootLayout.setVisibility(View.GONE);
        } else {
            fragment.binding.recyclerView.setVisibility(View.GONE);
            fragment.binding.lackPermissionLayout.rootLayout.setVisibility(View.GONE);
            fragment.binding.emptyLayout.emptyRoot.setVisibility(View.VISIBLE);

            // The shared empty layout is filled with the download-specific image and texts each
            // time it is shown.
            fragment.binding.emptyLayout.emptyImage.setImageResource(R.drawable.ic_round_download);
            fragment.binding.emptyLayout.emptyTitle.setText(R.string.string_empty_download_title);
            fragment.binding.emptyLayout.emptyDescription.setText(R.string.string_empty_download_desc);
        }
    }
}
