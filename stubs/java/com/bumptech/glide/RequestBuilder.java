// Stands in for Glide 4's RequestBuilder: the model, whether one was set, into(view).
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

public class RequestBuilder {
    public final Glide glide;
    public final RequestOptions options;
    private Object model;
    private boolean isModelSet;

    public RequestBuilder(Glide glide) {
        this.glide = glide;
        options = new RequestOptions().apply(glide.defaultRequestOptions);
    }

    public RequestBuilder apply(RequestOptions requestOptions) {
        options.apply(requestOptions);
        return this;
    }

    public RequestBuilder load(String string) {
        model = string;
        isModelSet = true;
        return this;
    }

    /**
     * No main-thread check here; Glide throws when into(view) is called off the main thread.
     */
    public void into(ImageView view) {
        if (!isModelSet) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
        glide.load(model, options, view);
    }
}
