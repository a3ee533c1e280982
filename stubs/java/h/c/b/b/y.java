// Stands in for ExoPlayer 2.7's Player; b is its EventListener.
package h.c.b.b;

import h.c.b.b.l0.u;

public interface y {
    interface b {
        // onPlayerStateChanged: state 1 idle, 2 buffering, 3 ready, 4 ended
        void b(boolean playWhenReady, int state);

        // onTimelineChanged
        void h(e0 timeline, Object manifest, int reason);

        // onTracksChanged
        void o(u trackGroups, h.c.b.b.n0.g_2 trackSelections);

        // onLoadingChanged
        void d(boolean isLoading);

        // onRepeatModeChanged
        void g(int repeatMode);

        // onPositionDiscontinuity
        void j(int reason);

        // onSeekProcessed
        void m();

        // onPlayerError
        void k(h_2 error);

        // onPlaybackParametersChanged
        void q(w playbackParameters);

        // onShuffleModeEnabledChanged
        void p(boolean shuffleModeEnabled);
    }
}
