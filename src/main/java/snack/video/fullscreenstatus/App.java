/*
 * The application publishes itself in the static instance field when created, and lazily builds
 * one Volley request queue that every caller shares.
 */
package snack.video.fullscreenstatus;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: keeps itself in instance and holds the one Volley request queue.
 */
public class App extends Application {
    public static final String TAG = "App";
    public static App instance;
    public RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (App.class) {
            instance = this;
        }
    }

    /**
     * The method is synchronized so that concurrent first calls build only one queue. The queue
     * uses the application context, not an activity's.
     */
    public synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }
}
