// Stands in for Glide 4's Glide: with(context) gets the request manager; the loader opens a URL, file
// or content URI off the main thread, decodes it with BitmapFactory and shows it, with placeholder and
// error images.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    private static final ExecutorService SOURCE = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    private static Glide glide;

    private final RequestManagerRetriever requestManagerRetriever;
    public final Context context;
    public final Registry registry = new Registry();
    public final RequestOptions defaultRequestOptions;
    private final GlideBuilder builder;
    private final Handler main = new Handler(Looper.getMainLooper());
    // the latest request of each view; an older one that finishes later is dropped
    private final Map<ImageView, Object> targets = new WeakHashMap<>();

    Glide(Context context, GlideBuilder builder, RequestManagerRetriever.RequestManagerFactory factory) {
        this.context = context;
        this.builder = builder;
        defaultRequestOptions = builder.defaultRequestOptions;
        requestManagerRetriever = new RequestManagerRetriever(this, factory);
    }

    public static RequestManager with(Context context) {
        return get(context).getRequestManagerRetriever().get(context);
    }

    public RequestManagerRetriever getRequestManagerRetriever() {
        return requestManagerRetriever;
    }

    // the app's generated module glue is applied on first use
    public static synchronized Glide get(Context context) {
        Context app = context.getApplicationContext();
        // Unlike Glide, which builds its instance once per process, a call made with a different
        // application context rebuilds the instance here.
        if (glide == null || glide.context != app) {
            GeneratedAppGlideModule module = null;
            try {
                Constructor<?> constructor = Class.forName("com.bumptech.glide.GeneratedAppGlideModuleImpl")
                        .getDeclaredConstructor(Context.class);
                constructor.setAccessible(true);
                module = (GeneratedAppGlideModule) constructor.newInstance(app);
            } catch (ClassNotFoundException e) {
                // no app module: defaults only
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            GlideBuilder builder = new GlideBuilder();
            // Only the generated module is applied, and isManifestParsingEnabled is never checked.
            // Glide also parses modules declared in the manifest when that returns true.
            if (module != null) module.applyOptions(app, builder);
            Glide created = new Glide(app, builder, module != null ? module.getRequestManagerFactory() : RequestManager::new);
            if (module != null) module.registerComponents(app, created, created.registry);
            glide = created;
        }
        return glide;
    }

    void load(Object model, RequestOptions options, ImageView view) {
        if (options.scaleType != null) view.setScaleType(options.scaleType);
        String key = String.valueOf(model);
        // The memory key is only the model's string, so one URL shares a bitmap across every view
        // and option set. Glide's key also holds the target size and the options.
        Bitmap cached = builder.memoryCache != null ? builder.memoryCache.get(key) : null;
        if (cached != null) {
            targets.remove(view);
            view.setImageBitmap(cached);
            return;
        }
        Object token = new Object();
        targets.put(view, token);
        if (options.placeholder != 0) view.setImageResource(options.placeholder);
        SOURCE.execute(() -> {
            Bitmap bitmap = null;
            try {
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                if (options.format != null) decodeOptions.inPreferredConfig = options.format.config;
                byte[] data = read(model, key);
                // Decodes at full size, whereas Glide downsamples to the target view's size.
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
                if (bitmap == null) throw new IOException("Cannot decode " + key);
            } catch (IOException | RuntimeException e) {
                if (builder.logLevel <= Log.WARN) Log.w("Glide", "Load failed for " + key, e);
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (targets.get(view) != token) return;
                targets.remove(view);
                if (result != null) {
                    if (builder.memoryCache != null) builder.memoryCache.put(key, result);
                    view.setImageBitmap(result);
                } else if (options.error != 0) {
                    view.setImageResource(options.error);
                }
            });
        });
    }

    @SuppressWarnings("unchecked")
    private byte[] read(Object model, String key) throws IOException {
        Uri uri = model instanceof Uri ? (Uri) model : model instanceof File ? Uri.fromFile((File) model) : Uri.parse(key);
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            byte[] data = builder.diskCacheFactory != null ? builder.diskCacheFactory.get(key) : null;
            if (data == null) {
                ModelLoaderFactory<GlideUrl, InputStream> loader =
                        (ModelLoaderFactory<GlideUrl, InputStream>) registry.loaders.get(GlideUrl.class);
                try (InputStream in = loader != null ? loader.open(new GlideUrl(key)) : new URL(key).openStream()) {
                    data = in.readAllBytes();
                }
                if (builder.diskCacheFactory != null) builder.diskCacheFactory.put(key, data);
            }
            return data;
        }
        try (InputStream in = scheme == null ? new FileInputStream(key) : context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot open " + key);
            return in.readAllBytes();
        }
    }
}
