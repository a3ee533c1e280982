package h.c.b.b.p0;

// Stands in for ExoPlayer 2.7's DefaultBandwidthMeter.
public class j_2 {
}
