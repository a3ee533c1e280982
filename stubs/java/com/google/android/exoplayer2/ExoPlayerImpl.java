// Stands in for ExoPlayer 2.7's ExoPlayerImpl: prepare(source) opens the source's data on a
// loader thread; listeners hear buffering, then ready once data arrives, or the error and idle.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

public final class ExoPlayerImpl {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private int state = Player.STATE_IDLE;
    private volatile boolean released;

    public void prepare(ExtractorMediaSource source) {
        setState(Player.STATE_BUFFERING);
        Thread loader = new Thread(() -> load(source), "ExoPlayerLoader");
        loader.setDaemon(true);
        loader.start();
    }

    private void load(ExtractorMediaSource source) {
        byte[] buffer = new byte[8192];
        try (InputStream in = source.open()) {
            if (in.read(buffer) == -1) throw new IOException("No media data");
            post(() -> setState(Player.STATE_READY));
            while (!released && in.read(buffer) != -1) {
                // loads on until the end of the media or release
            }
        } catch (IOException | RuntimeException e) {
            post(() -> {
                for (Player.EventListener listener : new ArrayList<>(listeners)) listener.onPlayerError(new ExoPlaybackException(e));
                setState(Player.STATE_IDLE);
            });
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public int getPlaybackState() {
        return state;
    }

    // the loader stops and no more events are sent
    public void release() {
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
            for (Player.EventListener listener : new ArrayList<>(listeners)) listener.onPlayerStateChanged(playWhenReady, state);
        });
    }

    private void post(Runnable event) {
        handler.post(() -> {
            if (!released) event.run();
        });
    }
}
