// Stands in for Glide 4's GlideBuilder: the options an AppGlideModule sets before the loader starts.
package com.bumptech.glide;

import android.util.Log;

import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.request.RequestOptions;

import h.b.a.o.u.d0.g_2;

public final class GlideBuilder {
    public int logLevel = Log.INFO;
    public LruResourceCache memoryCache;
    public g_2 diskCacheFactory;
    public RequestOptions defaultRequestOptions = new RequestOptions();

    public GlideBuilder setDefaultRequestOptions(RequestOptions requestOptions) {
        defaultRequestOptions = requestOptions;
        return this;
    }
}
