/*
 * Button handler for a startup dialog that closes the dialog, then routes a back press through the
 * activity's dispatcher so any registered back callbacks run before the default handling.
 * Dismissing first keeps the dialog from outliving its activity's window.
 */
package app.ui.listener;

import android.app.AlertDialog;
import android.view.View;

import snack.video.fullscreenstatus.activity.StartupActivity;

public final class StartupDialogListener implements View.OnClickListener {
    public final StartupActivity startup;
    public final AlertDialog dialog;

    public StartupDialogListener(StartupActivity startup, AlertDialog dialog) {
        this.startup = startup;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        this.startup.getOnBackPressedDispatcher().onBackPressed();
    }
}
