/*
 * Sets up Glide for the whole app: applyOptions sets debug logging, sizes both caches and sets
 * default request options, while registerComponents sends URL loads through an OkHttp client.
 */
package snack.video.fullscreenstatus.utils;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import snack.video.fullscreenstatus.R;

public class AppGlideModule
        extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Apply options to the builder here.
        builder.setLogLevel(Log.DEBUG);
        // 20 MB for both the memory and the disk cache
        long cacheSize = 20971520;
        // The budget is 20 × 1024 × 1024 bytes; the least recently used images are evicted once it
        // is exceeded.
        builder.setMemoryCache(new LruResourceCache(cacheSize));
        // Stores cached images in the app's internal cache directory, so other apps cannot read
        // them.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, cacheSize));

        RequestOptions requestOptions = new RequestOptions().
                        optionalCenterCrop().placeholder(R.drawable.shape_placeholder).error(R.drawable.shape_placeholder)
                .format(DecodeFormat.PREFER_ARGB_8888);
        // Each load starts from these options, so a request only needs to set what differs.
        builder.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False skips the manifest scan, so Glide takes its setup from this module.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Read and connect timeouts are both 20 s.
        clientBuilder.readTimeout(20, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(20, TimeUnit.SECONDS);
        // Replaces Glide's default loader for GlideUrl to InputStream, so every URL fetch uses
        // this client and its timeouts.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(clientBuilder.build()));
    }
}
