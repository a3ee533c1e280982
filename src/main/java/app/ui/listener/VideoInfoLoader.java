/*
 * Runnable that enqueues the video info API call for the activity's videoId, passing
 * ApiService.KEY. enqueue returns at once, and the outcome arrives later on a VideoInfoCallback.
 */
package app.ui.listener;

import app.common.AppUtils;
import app.video.status.network.ApiService;
import snack.video.fullscreenstatus.activity.VideoPlayerActivity;

public final class VideoInfoLoader implements Runnable {
    public final VideoPlayerActivity activity;

    public VideoInfoLoader(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AppUtils.getApiService().getVideoInfo(ApiService.KEY, activity.videoId).enqueue(new VideoInfoCallback(activity));
    }
}
