/*
 * Set on the permission button after a denial, this asks for read-storage permission again; the
 * answer returns through DownloadListFragment.onRequestPermissionsResult.
 */
package app.download.ui;

import android.Manifest;
import android.view.View;

public final class RetryPermissionClickListener implements View.OnClickListener {
    public final DownloadListFragment fragment;

    public RetryPermissionClickListener(DownloadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // 101 must match the request code that DownloadListFragment.onRequestPermissionsResult
        // checks for.
        fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
    }
}
