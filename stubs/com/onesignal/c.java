// Stand-in for OneSignal internals (not served): notification bundle helpers.
package com.onesignal;

import android.os.Bundle;

import org.json.JSONObject;

public class c {
    public static JSONObject f(Bundle bundle) {
        return new JSONObject();
    }

    public static void t(p_2 task, boolean inBackground) {
    }
}
