// Stands in for ExoPlayer 2.7's DefaultAllocator.
package h.c.b.b.p0;

public class i_2 {
    public i_2(boolean trimOnReset, int individualAllocationSize) {
    }
}
