package app.util;

import android.content.Context;

import h.b.a.c;
import h.b.a.j_2;

/**
 * The app's generated request manager: r(url) loads, i(Class) picks the resource class.
 */
public class ImageRequests extends j_2 {
    public ImageRequests(c glide, Context context) {
        super(glide, context);
    }

    @Override
    public ImageRequest i(Class<?> resourceClass) {
        return new ImageRequest(glide);
    }

    @Override
    public ImageRequest r(String url) {
        return (ImageRequest) super.r(url);
    }
}
