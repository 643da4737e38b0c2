// Stand-in for OneSignal internals (not served): routes pending events.
package com.onesignal;

public class EventRouter {
    public void dispatch(Object event) {
    }
}
