// Stands in for ExoPlayer 2.7's DefaultExtractorsFactory.
package h.c.b.b.i0;

public class c {
}
