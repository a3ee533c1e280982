// Stands in for ExoPlayer 2.7's DefaultBandwidthMeter.
package h.c.b.b.p0;

public class j_2 {
}
