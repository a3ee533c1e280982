/*
 * View click handler that only closes the AlertDialog given at construction; unlike
 * StartupDialogListener it leaves the activity alone.
 */
package app.ui.listener;

import android.app.AlertDialog;
import android.view.View;

public final class StartupDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public StartupDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
