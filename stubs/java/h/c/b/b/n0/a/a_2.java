// Stands in for ExoPlayer 2.7's AdaptiveTrackSelection.Factory.
package h.c.b.b.n0.a;

import h.c.b.b.p0.j_2;

public class a_2 {
    public a_2(j_2 bandwidthMeter) {
    }
}
