// Stand-in for OneSignal internals (not served): only the members its callers use.
package com.onesignal;

import V4.T_2;

import org.json.JSONObject;

public class m_2 {
    public final java.util.Map o = new java.util.HashMap();
    public push.PushLog f;
    public void E(Object p0) {
    }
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
    public final java.util.List r = new java.util.ArrayList();
    public void O(org.json.JSONArray p0) throws org.json.JSONException {
    }
}
