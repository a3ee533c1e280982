// Stands in for androidx.appcompat's AppCompatDelegate: the "vectors from resources" switch (the framework loads vectors itself).
package androidx.appcompat.app;

public class AppCompatDelegate {
    static boolean compatVectorFromResourcesEnabled;

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        compatVectorFromResourcesEnabled = enabled;
    }
}
