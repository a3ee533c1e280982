// Stands in for Calligraphy's context wrapper: a plain ContextWrapper.
package i.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

public class f_2 extends ContextWrapper {
    public f_2(Context base, Object config) {
        super(base);
    }
}
