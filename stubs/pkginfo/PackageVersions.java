// Stand-in for an ads SDK dependency (not served): the app's package version.
package pkginfo;

import android.content.Context;

public class PackageVersions {
    public static Object get(Context context) {
        return null;
    }
}
