// Stand-in for a module loader's version policy (GMS Dynamite, not served).
package versioning;

import android.content.Context;

import modules.VersionResult;

public interface VersionListener {
    VersionResult resolveVersion(Context context, String name, VersionSource source);
}
