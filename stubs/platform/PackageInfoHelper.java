// Stand-in for an ads SDK dependency (not served): package info helpers.
package platform;

import android.content.Context;

public class PackageInfoHelper {
    public static PackageInfoHelper forContext(Context context) {
        return new PackageInfoHelper();
    }

    public boolean isInstantApp() {
        return false;
    }
}
