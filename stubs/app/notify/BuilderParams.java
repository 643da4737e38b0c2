// Stand-in for androidx.core NotificationCompat internals (declarations that the copied library code calls).
package app.notify;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

/**
 * Copies a NotificationBuilder's fields onto a platform Notification.Builder; build() then builds it.
 */
public final class BuilderParams {
    public final Object builder;
    public final Object platformBuilder;
    public final Object extras;
    public int groupAlertBehavior;

    public BuilderParams(NotificationBuilder source) {
        this.builder = source;
        Notification notification = source.notification;
        Notification.Builder platform = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(source.context, source.channelId) : new Notification.Builder(source.context);
        // Copies only the basic fields; NotificationCompat's builder also sets actions, style,
        // progress, ticker, full-screen intent and group alert behaviour, and groupAlertBehavior
        // here is never applied.
        platform.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setVibrate(notification.vibrate)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(notification.defaults).setContentTitle(source.contentTitle).setContentText(source.contentText)
                .setContentIntent(source.contentIntent).setDeleteIntent(notification.deleteIntent).setNumber(source.number)
                .setPriority(source.priority).setShowWhen(source.showWhen).setLocalOnly(source.localOnly)
                .setGroup(source.groupKey).setGroupSummary(source.groupSummary).setColor(source.color)
                .setVisibility(source.visibility).setSound(notification.sound, notification.audioAttributes);
        if (source.largeIcon != null) {
            platform.setLargeIcon(source.largeIcon.getBitmap());
        }
        Bundle bundle = new Bundle();
        if (source.extras != null) {
            bundle.putAll(source.extras);
        }
        platform.setExtras(bundle);
        this.extras = bundle;
        this.platformBuilder = platform;
    }

    /** Takes sound and vibration off a built notification. */
    public static void silenceAlerts(Notification notification) {
        notification.sound = null;
        notification.vibrate = null;
        notification.defaults &= ~(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
    }
}
