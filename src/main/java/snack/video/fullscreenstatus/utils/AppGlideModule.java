package snack.video.fullscreenstatus.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;

import h.b.a.o.u.d0.g_2;
import h.b.a.o.w.c.i_2;
import h.b.a.o.w.c.l_2;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import snack.video.fullscreenstatus.R;

public class AppGlideModule
        extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Apply options to the builder here.
        // Log.DEBUG
        builder.logLevel = 3;
        // 20 MB for both the memory and the disk cache
        long cacheSize = 20971520;
        builder.memoryCache = new LruResourceCache(cacheSize);
        builder.diskCacheFactory = new g_2(context, cacheSize);

        RequestOptions requestOptions = new RequestOptions().
                        A(l_2.c, new i_2()).s(R.drawable.shape_placeholder).i(R.drawable.shape_placeholder)
                .format(DecodeFormat.PREFER_ARGB_8888);
        // These become every request's defaults unless a request overrides them.
        builder.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from also reading modules declared in the manifest.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder okLientBuilder = new OkHttpClient.Builder();
        // Read and connect timeouts are both 20 s.
        okLientBuilder.readTimeout(20, TimeUnit.SECONDS);
        okLientBuilder.connectTimeout(20, TimeUnit.SECONDS);
        registry.i(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okLientBuilder.build()));
    }
}
