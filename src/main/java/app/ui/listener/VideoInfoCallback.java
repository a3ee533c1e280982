/*
 * Callback passed to the video info request enqueued by VideoInfoLoader, with separate methods for
 * a successful response, an error response and a failed call.
 */
package app.ui.listener;

import retrofit2.Call;
import retrofit2.Response;

import snack.video.fullscreenstatus.activity.VideoPlayerActivity;
import snack.video.fullscreenstatus.model.MainResponse;

import app.video.status.network.ResponseCallback;

public class VideoInfoCallback extends ResponseCallback<MainResponse> {

    public VideoInfoCallback(VideoPlayerActivity activity) {
    }

    @Override
    public void onFailure(Call<MainResponse> call, Throwable t) {
    }

    @Override
    public void onSuccess(Response<MainResponse> response) {
    }

    @Override
    public void onError(Response<MainResponse> response) {
    }
}
