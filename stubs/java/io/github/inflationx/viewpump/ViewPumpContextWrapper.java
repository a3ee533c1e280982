// Stands in for ViewPump's context wrapper (Calligraphy's inflation hook): a plain ContextWrapper.
package io.github.inflationx.viewpump;

import android.content.Context;
import android.content.ContextWrapper;

public class ViewPumpContextWrapper extends ContextWrapper {
    ViewPumpContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context base) {
        return new ViewPumpContextWrapper(base);
    }
}
