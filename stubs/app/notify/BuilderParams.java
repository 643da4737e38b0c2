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

    public BuilderParams(NotificationBuilder b) {
        this.builder = b;
        Notification n = b.notification;
        Notification.Builder p = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(b.context, b.channelId) : new Notification.Builder(b.context);
        p.setWhen(n.when).setSmallIcon(n.icon, n.iconLevel).setVibrate(n.vibrate)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(n.defaults).setContentTitle(b.contentTitle).setContentText(b.contentText)
                .setContentIntent(b.contentIntent).setDeleteIntent(n.deleteIntent).setNumber(b.number)
                .setPriority(b.priority).setShowWhen(b.showWhen).setLocalOnly(b.localOnly)
                .setGroup(b.groupKey).setGroupSummary(b.groupSummary).setColor(b.color)
                .setVisibility(b.visibility).setSound(n.sound, n.audioAttributes);
        if (b.largeIcon != null) {
            p.setLargeIcon(b.largeIcon.getBitmap());
        }
        Bundle bundle = new Bundle();
        if (b.extras != null) {
            bundle.putAll(b.extras);
        }
        p.setExtras(bundle);
        this.extras = bundle;
        this.platformBuilder = p;
    }

    /** Takes sound and vibration off a built notification. */
    public static void silenceAlerts(Notification n) {
        n.sound = null;
        n.vibrate = null;
        n.defaults &= ~(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
    }
}
