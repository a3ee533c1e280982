/*
 * Handles the positive button of the delete dialog. Each selected path is parsed as a content Uri
 * and deleted through the activity's content resolver. A toast is then shown, the selection is
 * cleared, the action mode closes and the list reloads.
 */
package app.download.ui;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

public final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    public final DownloadListFragment.ActionModeCallback callback;

    public DeleteConfirmClickListener(DownloadListFragment.ActionModeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        for (String path : callback.fragment.adapter.selectedPaths) {
            callback.fragment.getActivity().getContentResolver().delete(Uri.parse(path), null, null);
        }
        Toast.makeText(callback.fragment.context, "Deleted", Toast.LENGTH_LONG).show();
        callback.fragment.adapter.clearSelection();
        callback.fragment.actionMode.finish();
        callback.fragment.loadDownloads();
    }
}
