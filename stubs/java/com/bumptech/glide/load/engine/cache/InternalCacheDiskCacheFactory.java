// Stands in for Glide 4's InternalCacheDiskCacheFactory: fetched bytes kept in the app's cache folder up to a size.
package com.bumptech.glide.load.engine.cache;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

public class InternalCacheDiskCacheFactory {
    private final File dir;
    private final long size;

    public InternalCacheDiskCacheFactory(Context context, long size) {
        dir = new File(context.getCacheDir(), "image_manager_disk_cache");
        this.size = size;
    }

    public synchronized byte[] get(String key) {
        try {
            return Files.readAllBytes(file(key).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String key, byte[] data) {
        try {
            dir.mkdirs();
            Files.write(file(key).toPath(), data);
        } catch (IOException e) {
            return; // nothing cached
        }
        File[] files = dir.listFiles();
        // Evicts by write time, oldest first, because get() never updates a file. Glide's
        // DiskLruCache evicts the least recently used entry, counting reads.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) total += f.length();
        for (int i = 0; total > size && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private File file(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(dir, new BigInteger(1, digest).toString(16) + ".0");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
