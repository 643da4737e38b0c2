// Stand-in for OneSignal internals (not served): the SDK log.
package push;

import android.util.Log;

public class PushLog {
    public static void logError(String message) {
        Log.e("OneSignal", message);
    }
    
    public static void logDebug(String message) {
        Log.d("OneSignal", message);
    }
}
