// Stand-in for a module loader's version lookups (GMS Dynamite, not served): no module is installed, so both are 0.
package versioning;

import android.content.Context;

public final class VersionUtils {
    public static int getLocalVersion(Context context, String name) {
        return 0;
    }

    public static int getRemoteVersion(Context context, String name, boolean force) {
        return 0;
    }
}
