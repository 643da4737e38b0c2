// Stand-in for a Firebase Messaging system-service helper (not served).
package system;

import android.app.NotificationManager;
import android.content.Context;

public final class ServiceAccess {
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
