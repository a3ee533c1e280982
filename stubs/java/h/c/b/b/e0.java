// Stands in for ExoPlayer 2.7's Timeline.
package h.c.b.b;

public class e0 {
}
