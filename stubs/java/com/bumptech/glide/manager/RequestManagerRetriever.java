// Stands in for Glide 4's RequestManagerRetriever: hands out the application's request manager.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    public interface RequestManagerFactory {
        RequestManager build(Glide glide, Context context);
    }

    private final Glide glide;
    private final RequestManagerFactory factory;
    private RequestManager applicationManager;

    public RequestManagerRetriever(Glide glide, RequestManagerFactory factory) {
        this.glide = glide;
        this.factory = factory;
    }

    /**
     * Always returns one application-wide manager; Glide gives activities and fragments their own
     * lifecycle-bound managers.
     */
    public synchronized RequestManager get(Context context) {
        if (applicationManager == null) {
            applicationManager = factory.build(glide, context.getApplicationContext());
        }
        return applicationManager;
    }
}
