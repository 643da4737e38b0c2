// Stand-in for OneSignal internals (not served): holds the activity tracker.
package com.onesignal;

public class LifecycleRegistry {
    public static ActivityLifecycleTracker tracker;
}
