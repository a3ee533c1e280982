package app.adapter;

import android.view.View;

public final class DownloadedLongClickListener implements View.OnLongClickListener {
    public final DownloadedAdapter.DownloadedViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        // Selection starts only when playOnTap is true. Otherwise false is returned, so the
        // long press is not consumed.
        if (holder.adapter.playOnTap) {
            holder.adapter.playOnTap = false;
            final String filePath = holder.adapter.filePaths.get(holder.getAdapterPosition());

            // The pressed row becomes the first selected path.
            holder.adapter.selectedPaths.add(filePath);
            holder.adapter.callback.updateSelection(filePath, true);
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
