// Stand-in for OneSignal internals (not served): tracks the current activity.
package com.onesignal;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityLifecycleTracker {
    public static final Map observers = new ConcurrentHashMap();
    public Activity currentActivity;
}
