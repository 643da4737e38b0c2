// Stand-in for androidx.core NotificationCompat internals (declarations that the copied library code calls).
package app.notify;

import android.app.Notification;

public final class NotificationUtils {
    public static String getGroup(Notification notification) {
        return notification.getGroup();
    }
}
