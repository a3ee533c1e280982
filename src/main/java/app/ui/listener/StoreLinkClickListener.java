package app.ui.listener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import snack.video.fullscreenstatus.activity.StartupActivity;

/**
 * Opens the store page of one listed app.
 */
public final class StoreLinkClickListener implements View.OnClickListener {
    public final StartupActivity.AppListAdapter host;
    /**
     * Captured when the row is bound; it must still be a valid index into StartupActivity.apps
     * when clicked.
     */
    public final int position;

    public StoreLinkClickListener(StartupActivity.AppListAdapter myHost, int pos) {
        this.host = myHost;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        StartupActivity.AppListAdapter myHost = this.host;
        int pos = this.position;
        Activity activity = myHost.activity;
        String str = StartupActivity.apps.get(pos).url;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        // Restricts the intent to that package, so no other app can handle the link.
        intent.setPackage("com.android.vending");
        try {
            // If that package is missing the click does nothing.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
        }
    }
}
