// Stands in for ExoPlayer 2.7's TrackSelectionArray.
package h.c.b.b.n0;

public class g_2 {
}
