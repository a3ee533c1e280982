package h.c.b.d;

import android.content.Context;
import android.os.Environment;

import com.google.gson.Gson;

import java.io.File;

import app.video.status.network.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's shared helpers: where its videos are saved, its API client and its image loader.
 */
public class a {
    public static final String FOLDER = "StatusVideos";
    public static ApiService api;

    /**
     * MediaStore relative folder of the app's videos (no trailing separator).
     */
    public static String s() {
        return Environment.DIRECTORY_MOVIES + File.separator + FOLDER;
    }

    /**
     * The same folder as an absolute path ending in a separator (used before Android 10); made
     * when missing.
     */
    public static String t() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), FOLDER);
        folder.mkdirs();
        return folder.getAbsolutePath() + File.separator;
    }

    /**
     * The API client, built once.
     */
    public static synchronized ApiService u() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(ApiService.BASE_URL)
                    .addConverterFactory(new GsonConverterFactory(new Gson()))
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }

    public static app.util.ImageRequests N(Context context) {
        return (app.util.ImageRequests) h.b.a.c.b(context).g.d(context);
    }
}
