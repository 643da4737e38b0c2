// Stand-in for OneSignal internals (not served): only the members its callers use.
package com.onesignal;

public class OSSubscriptionState {
    public <T> T b() {
        return null;
    }
}
