// Stand-in for an ads SDK dependency (not served): permission helpers.
package platform;

import android.app.Activity;

public class PermissionCompat {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
