// Stands in for ExoPlayer 2.7's ExoPlayerImpl: b(source) prepares by opening the source's data on a
// loader thread; listeners hear buffering (2), then ready (3) once data arrives, or the error and idle (1).
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import h.c.b.b.h_2;
import h.c.b.b.l0.f_2;
import h.c.b.b.y;

public final class ExoPlayerImpl {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<y.b> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private int state = 1;
    private volatile boolean released;

    // prepare
    public void b(f_2 source) {
        setState(2);
        Thread loader = new Thread(() -> load(source), "ExoPlayerLoader");
        loader.setDaemon(true);
        loader.start();
    }

    private void load(f_2 source) {
        byte[] buffer = new byte[8192];
        try (InputStream in = source.open()) {
            if (in.read(buffer) == -1) throw new IOException("No media data");
            post(() -> setState(3));
            while (!released && in.read(buffer) != -1) {
                // loads on until the end of the media or release
            }
        } catch (IOException | RuntimeException e) {
            post(() -> {
                for (y.b listener : new ArrayList<>(listeners)) listener.k(new h_2(e));
                setState(1);
            });
        }
    }

    // setPlayWhenReady
    public void N(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    // addListener
    public void Y(y.b listener) {
        listeners.add(listener);
    }

    // getPlaybackState
    public int L() {
        return state;
    }

    // release: the loader stops and no more events are sent
    public void a() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    private void setState(int state) {
        this.state = state;
        notifyState();
    }

    // events reach the listeners on the main thread, as added by the time they are delivered
    private void notifyState() {
        boolean playWhenReady = this.playWhenReady;
        int state = this.state;
        post(() -> {
            for (y.b listener : new ArrayList<>(listeners)) listener.b(playWhenReady, state);
        });
    }

    private void post(Runnable event) {
        handler.post(() -> {
            if (!released) event.run();
        });
    }
}
