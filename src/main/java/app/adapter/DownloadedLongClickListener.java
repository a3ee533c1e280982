package app.adapter;

import android.view.View;

import app.download.ui.DownloadListFragment;

public final class DownloadedLongClickListener implements View.OnLongClickListener {
    public final DownloadedAdapter.DownloadedViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        // Selection starts only when selectionMode is true. Otherwise false is returned, so the
        // long press is not consumed.
        if (holder.adapter.selectionMode) {
            holder.adapter.selectionMode = false;
            final String filePath = holder.adapter.filePaths.get(holder.getAdapterPosition());

            // The pressed row becomes the first selected path.
            holder.adapter.selectedPaths.add(filePath);
            ((DownloadListFragment) holder.adapter.callback).updateSelection(filePath, true);
            // Tell the adapter's observers that all rows changed
            holder.adapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public DownloadedLongClickListener(DownloadedAdapter.DownloadedViewHolder holder) {
        this.holder = holder;
    }
}
