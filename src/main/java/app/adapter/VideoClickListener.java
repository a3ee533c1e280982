/*
 * Starts VideoPlayerActivity for the tapped video, building the intent from the VideoItem at the
 * row's current position.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import snack.video.fullscreenstatus.activity.VideoPlayerActivity;
import snack.video.fullscreenstatus.model.VideoItem;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoListAdapter.VideoViewHolder holder;

    @Override
    public final void onClick(View view) {
        final VideoItem item = holder.adapter.videos.get(holder.getAdapterPosition());
        // Passes the item id, a remote address built from its video URL, the title plus .mp4 and
        // true; the downloaded list instead passes 0 and a local path.
        final Intent intent = VideoPlayerActivity.createIntent(holder.adapter.context, item.getId(), "https://media.example/video_status_main/assets/videos/" + item.getVideoUrl(), item.getTitle() + ".mp4", true);
        holder.adapter.context.startActivity(intent);
    }

    public VideoClickListener(VideoListAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }
}
