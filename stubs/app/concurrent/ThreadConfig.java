// Stand-in for Firebase common's thread settings (not served).
package app.concurrent;

import android.os.StrictMode;

public class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
