// Stands in for Glide 4's DownsampleStrategy; c is CENTER_OUTSIDE.
package h.b.a.o.w.c;

public class l_2 {
    public static final l_2 c = new l_2();
}
