// Stands in for ExoPlayer 2.7's PlaybackParameters.
package h.c.b.b;

public class w {
}
