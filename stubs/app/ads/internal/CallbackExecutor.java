// Stand-in for Google Mobile Ads internals (not served): runs callbacks on the main thread.
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;

public class CallbackExecutor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable task) {
        handler.post(task);
    }
}
