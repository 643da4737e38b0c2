// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package com.onesignal;

public class PermissionsActivity {
    public Object permissionRequestType;
    public static Object callbackMap;
    public static boolean fallbackToSettings;
    public static boolean neverAskAgain;
    public Object androidPermission;
}
