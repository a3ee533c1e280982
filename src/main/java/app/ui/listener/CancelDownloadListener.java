/*
 * Click handler that raises the player's cancel flag; the download loop checks it between reads,
 * stops, and deletes the partial output.
 */
package app.ui.listener;

import android.view.View;

import snack.video.fullscreenstatus.activity.VideoPlayerActivity;

public final class CancelDownloadListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public CancelDownloadListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.downloadCancelled = true;
    }
}
