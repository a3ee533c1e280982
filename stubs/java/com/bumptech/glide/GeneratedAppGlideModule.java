// Stands in for Glide 4's GeneratedAppGlideModule, the base of the app's generated module glue.
package com.bumptech.glide;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.AppGlideModule;

public abstract class GeneratedAppGlideModule extends AppGlideModule {
    public abstract RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory();
}
