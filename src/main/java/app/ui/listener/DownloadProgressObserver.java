/*
 * Receives download percentages posted from the download thread and, on the main thread, writes
 * them into the progress bar and its label. Values that arrive while the dialog is absent or
 * hidden are dropped.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import snack.video.fullscreenstatus.activity.VideoPlayerActivity;

public final class DownloadProgressObserver implements Observer<Integer> {
    public final VideoPlayerActivity activity;

    public DownloadProgressObserver(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer percent) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressBinding.progressBar.setProgress(percent);
            activity.progressBinding.progressPercentage.setText(percent + "%");
        }
    }
}
