// Stand-in for UMP (not served): the main-thread handler and main-thread check.
package Z2;

import android.os.Handler;
import android.os.Looper;

public class A_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
