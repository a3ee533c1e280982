package h.c.b.b.l0;

// Stands in for ExoPlayer 2.7's TrackGroupArray.
public class u {
}
