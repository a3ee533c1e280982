// Stands in for androidx's ActivityCompat: d requests permissions.
package g.i.b;

import android.app.Activity;

public class a {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
