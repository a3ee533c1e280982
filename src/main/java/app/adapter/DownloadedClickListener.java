package app.adapter;

import android.content.Intent;
import android.view.View;

import snack.video.fullscreenstatus.activity.VideoPlayerActivity;

/**
 * With playOnTap true a tap on the thumbnail plays the file; otherwise the tap toggles the
 * file's selection.
 */
public final class DownloadedClickListener implements View.OnClickListener {
    public final DownloadedAdapter.DownloadedViewHolder holder;

    @Override
    public final void onClick(View view) {
        final String filePath = holder.adapter.filePaths.get(holder.getAdapterPosition());
        if (holder.adapter.playOnTap) {
            final Intent intent = VideoPlayerActivity.createIntent(holder.adapter.context, 0L, filePath, "", false);
            holder.adapter.context.startActivity(intent);
        } else {
            // The checkbox and selectedPaths change before the callback runs, so it sees the new
            // selection.
            final boolean enable;
            if (holder.adapter.selectedPaths.contains(filePath)) {
                enable = false;

                holder.binding.checkBox.setChecked(false);
                holder.adapter.selectedPaths.remove(filePath);
            } else {
                enable = true;

                holder.binding.checkBox.setChecked(true);
                holder.adapter.selectedPaths.add(filePath);
            }

            holder.adapter.callback.updateSelection(filePath, enable);
        }
    }

    public DownloadedClickListener(DownloadedAdapter.DownloadedViewHolder holder) {
        this.holder = holder;
    }
}
