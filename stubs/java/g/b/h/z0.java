// Stands in for androidx.appcompat's VectorEnabledTintResources: b is the "vectors from resources" switch (the framework loads vectors itself).
package g.b.h;

public class z0 {
    public static boolean b;
}
