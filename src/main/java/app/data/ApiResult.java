package app.data;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

import snack.video.fullscreenstatus.model.MainResponse;

/**
 * One API outcome: status 0 with the response, 1 with the error body's response, 2 with the
 * exception.
 */
public class ApiResult {
    public final short status;
    public final MainResponse response;
    public final Throwable exception;

    public ApiResult(short status, MainResponse response, Throwable exception) {
        this.status = status;
        this.response = response;
        this.exception = exception;
    }

    /**
     * Runs the call on the current thread.
     */
    public static ApiResult of(Call<MainResponse> call) {
        try {
            Response<MainResponse> answer = call.execute();
            if (answer.isSuccessful()) {
                return new ApiResult((short) 0, answer.body(), null);
            }
            return new ApiResult((short) 1, new Gson().fromJson(answer.errorBody().charStream(), MainResponse.class), null);
        } catch (Exception e) {
            return new ApiResult((short) 2, null, e);
        }
    }
}
