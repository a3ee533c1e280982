// Stands in for Glide 4's GlideBuilder: the options an AppGlideModule sets before the loader starts.
package com.bumptech.glide;

import android.util.Log;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.request.RequestOptions;

public final class GlideBuilder {
    int logLevel = Log.INFO;
    /**
     * Stays null unless set, and so does the disk cache. Glide's builder fills in default memory
     * and disk caches instead.
     */
    LruResourceCache memoryCache;
    InternalCacheDiskCacheFactory diskCacheFactory;
    RequestOptions defaultRequestOptions = new RequestOptions();

    public GlideBuilder setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public GlideBuilder setMemoryCache(LruResourceCache memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }

    public GlideBuilder setDiskCache(InternalCacheDiskCacheFactory diskCacheFactory) {
        this.diskCacheFactory = diskCacheFactory;
        return this;
    }

    public GlideBuilder setDefaultRequestOptions(RequestOptions requestOptions) {
        defaultRequestOptions = requestOptions;
        return this;
    }
}
