/*
 * Builds a notification channel with default importance; the caller still has to register it with
 * NotificationManager.
 */
package common;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    public static NotificationChannel createChannel(String channelId, String channelTitle) {
        return new NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
