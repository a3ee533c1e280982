// Stands in for androidx.appcompat's AppCompatActivity: toolbar action bar, fragments, default Back.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.view.Menu;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    /**
     * Back always finishes the activity; the androidx dispatcher first offers Back to registered
     * callbacks, which this stub has no way to add.
     */
    final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::finish);
    final FragmentManager fragments = new FragmentManager(this);

    /** Its onBackPressed() is the default Back action: it finishes the activity. */
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean show = super.onCreateOptionsMenu(menu);
        fragments.menu(menu, getMenuInflater());
        return show;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        fragments.answer(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.destroy();
    }
}
