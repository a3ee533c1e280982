// Stands in for ExoPlayer 2.7's SimpleExoPlayer: the player itself is ExoPlayerImpl.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class SimpleExoPlayer {
    private final ExoPlayerImpl player = new ExoPlayerImpl();

    /**
     * Ignores all three arguments; ExoPlayer builds the renderers and track selection from them.
     */
    SimpleExoPlayer(DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
    }

    public void prepare(ExtractorMediaSource mediaSource) {
        player.prepare(mediaSource);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void addListener(Player.EventListener listener) {
        player.addListener(listener);
    }

    public void release() {
        player.release();
    }

    public int getPlaybackState() {
        return player.getPlaybackState();
    }
}
