// Stands in for ExoPlayer 2.7's DefaultRenderersFactory; nothing is rendered here.
package h.c.b.b;

import android.content.Context;

public class g_2 {
    public g_2(Context context) {
    }
}
