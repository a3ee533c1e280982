/*
 * Glide's request manager for this app, narrowing the return types to ImageRequest;
 * GeneratedAppGlideModuleImpl's factory builds it.
 */
package app.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's generated request manager: load(url) loads, as(Class) picks the resource class.
 */
public class ImageRequests extends RequestManager {
    public ImageRequests(Glide glide, Context context) {
        super(glide, context);
    }

    @Override
    public ImageRequest as(Class<?> resourceClass) {
        // resourceClass is ignored here: the method builds a fresh ImageRequest on glide, whereas
        // the other overrides cast the result from the superclass.
        return new ImageRequest(glide);
    }

    @Override
    public ImageRequest asBitmap() {
        return (ImageRequest) super.asBitmap();
    }

    @Override
    public ImageRequest load(String url) {
        return (ImageRequest) super.load(url);
    }
}
