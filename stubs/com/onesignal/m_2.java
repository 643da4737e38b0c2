// Stand-in for OneSignal internals (not served): only the members its callers use.
package com.onesignal;

import V4.T_2;

import org.json.JSONObject;

public class m_2 {
    public static <T> T B(m_2 p0, JSONObject p1, T_2 p2) {
        return null;
    }
    public boolean w;
    public Object v;
    public <T> T T(String p0) {
        return null;
    }
    public boolean t;
    public void P(T_2 p0) {
    }
    public void N(T_2 p0, boolean p1) {
    }
    public <T> T C() {
        return null;
    }
}
