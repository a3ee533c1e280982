/*
 * Button handler for StartupActivity's rate dialog that opens a store search for the publisher's
 * apps through a market URI.
 */
package app.ui.listener;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import snack.video.fullscreenstatus.activity.StartupActivity;

public final class StartupRateClickListener implements DialogInterface.OnClickListener {
    /**
     * The dialog object is kept only to reach its activity for starting the intent.
     */
    public final StartupActivity.RateDialog owner;

    public StartupRateClickListener(StartupActivity.RateDialog rateDialog) {
        this.owner = rateDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Media Labs"));
        // NO_HISTORY keeps the opened store screen out of the history stack once the user
        // navigates away from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // Started from the dialog's owning activity, not the dialog context. With no store
        // installed, nothing opens.
        try {
            owner.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
