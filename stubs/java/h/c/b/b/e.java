// Stands in for ExoPlayer 2.7's DefaultLoadControl; the stand-in player is ready once data arrives.
package h.c.b.b;

import h.c.b.b.p0.i_2;

public class e {
    public e(i_2 allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
             int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds) {
    }
}
