// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package com.onesignal;

public class EventRouter {
    public <T> T dispatch(Object p0) {
        return null;
    }
}
