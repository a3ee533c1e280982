package h.c.b.b;

// Stands in for ExoPlayer 2.7's Timeline.
public class e0 {
}
