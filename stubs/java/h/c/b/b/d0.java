// Stands in for ExoPlayer 2.7's SimpleExoPlayer: b_3 the player, a() release, L() playback state.
package h.c.b.b;

import com.google.android.exoplayer2.ExoPlayerImpl;

import h.c.b.b.n0.c;

public class d0 {
    public final ExoPlayerImpl b_3 = new ExoPlayerImpl();

    public d0(g_2 renderersFactory, c trackSelector, e loadControl) {
    }

    public void a() {
        b_3.a();
    }

    public int L() {
        return b_3.L();
    }
}
