package app.ui.listener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import snack.video.fullscreenstatus.activity.MainActivity;

/**
 * Holds the activity for bottom navigation selection events.
 */
public final class MainNavListener implements BottomNavigationView.b {
    public final MainActivity activity;

    public MainNavListener(MainActivity activity) {
        this.activity = activity;
    }
}
