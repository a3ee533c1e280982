package h.c.b.b.i0;

// Stands in for ExoPlayer 2.7's DefaultExtractorsFactory.
public class c {
}
