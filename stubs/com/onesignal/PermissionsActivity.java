// Stand-in for OneSignal internals (not served): the permission prompt activity's state.
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public class PermissionsActivity extends android.app.Activity {
    public static final Map callbackMap = new HashMap();
    public static boolean fallbackToSettings;
    public static boolean neverAskAgain;
    public String permissionRequestType;
    public String androidPermission;
}
