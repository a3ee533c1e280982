// Stands in for ExoPlayer 2.7's ExoPlaybackException: why playback failed.
package h.c.b.b;

public class h_2 extends Exception {
    public h_2(Throwable cause) {
        super(cause);
    }
}
