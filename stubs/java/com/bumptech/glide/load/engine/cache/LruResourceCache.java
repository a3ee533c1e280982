// Stands in for Glide 4's LruResourceCache: decoded bitmaps kept in memory up to a size in bytes.
package com.bumptech.glide.load.engine.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

public class LruResourceCache extends LruCache<String, Bitmap> {
    public LruResourceCache(long size) {
        super((int) size);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
