/*
 * Bottom-navigation handler for MainActivity that swaps the fragment in its main container
 * according to the tapped item.
 */
package app.ui.listener;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.download.ui.DownloadListFragment;
import app.download.ui.TrendFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import snack.video.fullscreenstatus.R;
import snack.video.fullscreenstatus.activity.MainActivity;

public final class MainNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Home shows the trending list, downloads the saved videos, in the main container.
        Fragment fragment;
        if (item.getItemId() == R.id.main_home) {
            fragment = new TrendFragment();
        } else if (item.getItemId() == R.id.main_download) {
            fragment = new DownloadListFragment();
        } else {
            // Returning false for any other item tells the navigation view not to mark it as
            // selected.
            return false;
        }
        // Replace removes whatever fragment is in the container, so each tap builds a new instance
        // instead of reusing the old one.
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_container, fragment, null);
        // commit only schedules the change; it runs on a later main-thread pass, not before this
        // method returns.
        fragmentTransaction.commit();
        return true;
    }
}
