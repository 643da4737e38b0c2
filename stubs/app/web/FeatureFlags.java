// Stand-in for androidx.webkit's feature check (not served): the array-buffer message feature is off.
package app.web;

public class FeatureFlags {
    public static final FeatureFlags flags = new FeatureFlags();

    public boolean isSupported() {
        return false;
    }
}
