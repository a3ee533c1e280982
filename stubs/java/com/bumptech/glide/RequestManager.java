// Stands in for Glide 4's RequestManager: starts requests.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    // decode as Bitmap, the only kind this loader decodes
    private static final RequestOptions DECODE_TYPE_BITMAP = new RequestOptions();

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder as(Class<?> resourceClass) {
        return new RequestBuilder(glide);
    }

    public RequestBuilder asBitmap() {
        return as(Bitmap.class).apply(DECODE_TYPE_BITMAP);
    }

    public RequestBuilder load(String string) {
        return as(Drawable.class).load(string);
    }
}
