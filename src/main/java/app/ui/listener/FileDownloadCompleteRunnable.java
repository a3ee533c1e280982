/*
 * Runs on the UI thread after the file-path branch of VideoDownloadTask finishes: it hides the
 * download button, shows the share button, then acts on the status byte. Status 1 only confirms
 * with a toast; 2, 3 and 4 go to shareVideo; any other value does nothing more.
 */
package app.ui.listener;

import android.view.View;
import android.widget.Toast;

import snack.video.fullscreenstatus.R;
import snack.video.fullscreenstatus.activity.VideoPlayerActivity;

public class FileDownloadCompleteRunnable implements Runnable {
    public final VideoPlayerActivity activity;
    public final byte status;

    public FileDownloadCompleteRunnable(VideoPlayerActivity activity, byte status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void run() {
        this.activity.videoPlayerBinding.videoDownload.setVisibility(View.GONE);
        this.activity.videoPlayerBinding.videoShare.setVisibility(View.VISIBLE);
        if (this.status == 1) {
            Toast.makeText(this.activity.appContext, R.string.string_video_download_successfully, Toast.LENGTH_LONG).show();
        } else if (this.status == 2 || this.status == 3 || this.status == 4) {
            this.activity.shareVideo(this.status);
        }
    }
}
