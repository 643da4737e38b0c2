// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package com.onesignal;

public class MessageView {
    public Object shouldAnimate;
    public Object container;
    public static Object exitDuration;
    public static Object exitOffset;
    public static void finishDismiss(Object p0) {
    }
}
