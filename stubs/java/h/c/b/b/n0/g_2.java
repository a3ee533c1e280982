package h.c.b.b.n0;

// Stands in for ExoPlayer 2.7's TrackSelectionArray.
public class g_2 {
}
