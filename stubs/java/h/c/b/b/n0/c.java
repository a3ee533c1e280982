// Stands in for ExoPlayer 2.7's DefaultTrackSelector.
package h.c.b.b.n0;

import h.c.b.b.n0.a.a_2;

public class c {
    public c(a_2 trackSelectionFactory) {
    }
}
