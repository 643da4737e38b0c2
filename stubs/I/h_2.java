// Stand-in name for androidx.core's ContextCompat (served): c = getColor, a = checkSelfPermission.
package I;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class h_2 {
    private h_2() {
    }

    public static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
