// Stand-in name for androidx.core's ActivityRecreator reflection handles (library-internal): none are looked up,
// so callers fall back to Activity.recreate().
package H;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class i_2 {
    /**
     * Always null here; androidx.core fills these by reflection.
     */
    public static final Class a = null;
    public static final Field b = null;
    public static final Field c = null;
    public static final Method d = null;
    public static final Method e = null;
    public static final Method f = null;
    public static final Handler g = new Handler(Looper.getMainLooper());

    private i_2() {
    }
}
