package app.video.status.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that splits answers into success (2xx) and error (any other HTTP code);
 * onFailure gets transport or parse failures.
 */
public abstract class ResponseCallback<T> implements Callback<T> {

    public abstract void onSuccess(Response<T> response);

    public abstract void onError(Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response);
        } else {
            onError(response);
        }
    }
}
