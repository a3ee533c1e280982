/*
 * Glide's startup glue for this app: options and component registration pass to one AppGlideModule
 * created in the constructor, and the request manager factory builds ImageRequests. That factory
 * is why AppUtils can cast the result of Glide.with to ImageRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import app.util.ImageRequests;

// The app's generated Glide module glue: applies AppGlideModule and makes ImageRequests the request manager.
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final snack.video.fullscreenstatus.utils.AppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new snack.video.fullscreenstatus.utils.AppGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Every request manager Glide asks this factory for is an ImageRequests built from the
        // supplied Glide and context.
        return ImageRequests::new;
    }
}
