// Stands in for ExoPlayer 2.7's TrackGroupArray.
package h.c.b.b.l0;

public class u {
}
