// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package sdkcore;

public class SdkHooks {
    public static void debug(Object p0) {
    }
    public static void onTokenResult(Object p0, int p1) {
    }
}
