// Stands in for Glide 4's RequestManager: starts requests.
package h.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

public class j_2 {
    // decode as Bitmap, the only kind this loader decodes
    public static final RequestOptions m = new RequestOptions();

    public final c glide;
    public final Context context;

    public j_2(c glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    // as(Class)
    public i_2 i(Class<?> resourceClass) {
        return new i_2(glide);
    }

    // load(String)
    public i_2 r(String model) {
        i_2 request = i(Drawable.class);
        request.G = model;
        request.J = true;
        return request;
    }
}
