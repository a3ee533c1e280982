/*
 * Click handler for MainActivity's retry view; each click simply starts another category fetch
 * through fetchCategories.
 */
package app.ui.listener;

import android.view.View;

import snack.video.fullscreenstatus.activity.MainActivity;

public final class MainRetryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainRetryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.fetchCategories();
    }
}
