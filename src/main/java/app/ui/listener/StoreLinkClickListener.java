/*
 * Click handler for one row of StartupActivity's app list that opens the row's url in the store
 * app named on the intent. The row is looked up by its saved position in the static apps list at
 * click time, so that list must still hold an entry at that index.
 */
package app.ui.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import snack.video.fullscreenstatus.activity.StartupActivity;

public final class StoreLinkClickListener implements View.OnClickListener {
    public final StartupActivity.AppListAdapter host;
    public final int position;

    public StoreLinkClickListener(StartupActivity.AppListAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String url = StartupActivity.apps.get(position).url;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.setPackage("com.android.vending");
        // If the store app is missing or cannot handle the link, the click is silently ignored.
        try {
            host.activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
