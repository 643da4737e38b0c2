// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package com.onesignal;

public class OneSignalWebViewManager {
    public static void apply(Object p0, Object p1) {
    }
}
