// Stand-in for Firebase Messaging's notification-delegate calls (not served): hands on to NotificationManager.
package notify;

import android.app.NotificationManager;

public final class DelegateApi {
    public static void setProxyDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}
