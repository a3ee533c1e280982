package app.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;

import app.util.ImageRequests;
import app.video.status.network.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's shared helpers: where its videos are saved, its API client, its image loader and
 * the network state.
 */
public final class AppUtils {
    public static final String FOLDER = "StatusVideos";
    public static ApiService api;

    /**
     * MediaStore relative folder of the app's videos (no trailing separator).
     */
    public static String getRelativeVideoFolder() {
        return Environment.DIRECTORY_MOVIES + File.separator + FOLDER;
    }

    /**
     * The same folder as an absolute path ending in a separator (used before Android 10); made
     * when missing.
     */
    public static String getVideoFolderPath() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), FOLDER);
        folder.mkdirs();
        return folder.getAbsolutePath() + File.separator;
    }

    /**
     * The API client, built once.
     */
    public static synchronized ApiService getApiService() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(ApiService.BASE_URL)
                    .addConverterFactory(new GsonConverterFactory(new Gson()))
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }

    public static ImageRequests getImageRequests(Context context) {
        return (ImageRequests) Glide.with(context);
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
