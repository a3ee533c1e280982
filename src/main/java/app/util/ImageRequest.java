package app.util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * The app's generated request builder.
 */
public class ImageRequest extends RequestBuilder {
    public ImageRequest(Glide glide) {
        super(glide);
    }
}
