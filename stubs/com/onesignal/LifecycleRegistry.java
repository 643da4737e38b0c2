// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package com.onesignal;

public class LifecycleRegistry {
    public static Object tracker;
}
