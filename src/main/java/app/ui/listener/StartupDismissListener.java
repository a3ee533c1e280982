package app.ui.listener;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;

import snack.video.fullscreenstatus.activity.StartupActivity;

import app.data.category.Category;

public final class StartupDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public StartupDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The value read here is not used; clicking only dismisses the dialog.
        ArrayList<Category> list = StartupActivity.apps;
        dialog.dismiss();
    }
}
