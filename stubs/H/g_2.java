// Stand-in name for androidx.core's ActivityCompat (served): e = requestPermissions.
package H;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public final class g_2 {
    private g_2() {
    }

    public static void e(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
