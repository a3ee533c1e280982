/*
 * Shows the splash layout for three seconds, then opens StartupActivity. onCreate posts one
 * delayed Runnable on a main-thread Handler, and onDestroy removes it, so StartupActivity only
 * starts while the splash is still alive.
 */
package snack.video.fullscreenstatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import snack.video.fullscreenstatus.R;

public class ActivitySplash extends AppCompatActivity {

    public Handler handler;
    public Runnable delayedRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        handler = new Handler(Looper.getMainLooper());
        delayedRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(ActivitySplash.this, StartupActivity.class);
                startActivity(intent);
                finish();
            }
        };
        // The delay is in milliseconds; calling finish() after startActivity takes the splash off
        // the back stack, so Back never returns to it.
        handler.postDelayed(delayedRunnable, 3000);


    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the 3000 ms drops the pending start.
        handler.removeCallbacks(delayedRunnable);
        super.onDestroy();
    }


}
