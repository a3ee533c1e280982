package app.ui.listener;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import snack.video.fullscreenstatus.activity.VideoPlayerActivity;

/**
 * Mirrors download progress into the progress dialog.
 */
public final class DownloadProgressObserver implements Observer {
    public final VideoPlayerActivity activity;

    public DownloadProgressObserver(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoPlayerActivity activity = this.activity;
        Integer num = (Integer) obj;
        AlertDialog dialog = activity.progressDialog;
        // Updates arriving while the dialog is absent or hidden are dropped.
        if (dialog != null && dialog.isShowing()) {
            activity.progressBinding.progressBar.setProgress(num);
            // Values are percentages from 0 to 100, so 25 shows as "25%".
            activity.progressBinding.progressPercentage.setText(num + "%");
        }
    }
}
