package app.video.status.network;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import snack.video.fullscreenstatus.model.MainResponse;

/**
 * The app's video API (Retrofit). Every call carries the API key; every answer is a MainResponse.
 */
public interface ApiService {
    String BASE_URL = "https://media.example/video_status_main/api/";
    String KEY = "YBljpsqd71Xrf2nTuDwzWZr+XyR/0DMy/usOvy9Camw=";

    @FormUrlEncoded
    @POST("categories")
    Call<MainResponse> getCategories(@Field("key") String key);

    /**
     * One page (from 0) of videos whose title contains search; a null search or categoryId is
     * left out and does not filter.
     */
    @FormUrlEncoded
    @POST("videos")
    Call<MainResponse> getVideos(@Field("key") String key, @Field("page") int page, @Field("search") String search, @Field("category_id") Long categoryId);

    /**
     * One video's info; the server counts a view.
     */
    @FormUrlEncoded
    @POST("video_info")
    Call<MainResponse> getVideoInfo(@Field("key") String key, @Field("video_id") long videoId);
}
