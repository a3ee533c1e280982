// Stands in for Glide 4's RequestManagerRetriever: hands out the application's request manager.
package com.bumptech.glide.manager;

import android.content.Context;

import h.b.a.c;
import h.b.a.j_2;

public class RequestManagerRetriever {
    public interface RequestManagerFactory {
        j_2 build(c glide, Context context);
    }

    private final c glide;
    private final RequestManagerFactory factory;
    private j_2 applicationManager;

    public RequestManagerRetriever(c glide, RequestManagerFactory factory) {
        this.glide = glide;
        this.factory = factory;
    }

    public synchronized j_2 d(Context context) {
        if (applicationManager == null) {
            applicationManager = factory.build(glide, context.getApplicationContext());
        }
        return applicationManager;
    }
}
