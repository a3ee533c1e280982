package h.c.b.b.p0;

// Stands in for ExoPlayer 2.7's DefaultAllocator.
public class i_2 {
    public i_2(boolean trimOnReset, int individualAllocationSize) {
    }
}
