// Stand-in for OneSignal internals (not served): the activity lifecycle handler.
package com.onesignal;

import android.app.Activity;

public class g_2 {
    public void d(Activity activity) {
    }
}
