// Stands in for androidx.appcompat's AlertDialog: its Builder (a) makes a framework AlertDialog.
package g.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class g_2 {
    public static class a {
        /** Params: f message, g/h positive text and listener, i/j negative text and listener. */
        public final Params a = new Params();
        final Context context;

        public a(Context context) {
            this.context = context;
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(context).setMessage(a.f)
                    .setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j).create();
        }
    }

    public static class Params {
        public CharSequence f, g, i;
        public DialogInterface.OnClickListener h, j;
    }
}
