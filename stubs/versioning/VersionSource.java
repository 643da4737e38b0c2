// Stand-in for a module loader's version source (GMS Dynamite, not served).
package versioning;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String name);

    int getRemoteVersion(Context context, String name, boolean force);
}
