package app.notify;

import android.app.Notification;

public final class NotificationUtils {
    public static String getGroup(Notification notification) {
        return notification.getGroup();
    }
}
