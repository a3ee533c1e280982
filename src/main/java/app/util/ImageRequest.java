package app.util;

import h.b.a.c;
import h.b.a.i_2;

/**
 * The app's generated request builder.
 */
public class ImageRequest extends i_2 {
    public ImageRequest(c glide) {
        super(glide);
    }
}
