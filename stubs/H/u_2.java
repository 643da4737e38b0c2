// Stand-in for androidx.core NotificationCompat.Builder under its obfuscated name: hands on to app.notify.NotificationBuilder.
package H;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import app.notify.NotificationBuilder;

/**
 * Keeps title, text and click intent in its own fields and copies them into the wrapped builder
 * only when a() builds; other calls pass straight through.
 */
public class u_2 {
    public final NotificationBuilder builder;
    public final Notification v;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;

    public u_2(Context context, String channelId) {
        builder = new NotificationBuilder(context, channelId);
        v = builder.notification;
    }

    public static CharSequence b(CharSequence text) {
        return NotificationBuilder.limitLength(text);
    }

    public void d(int flag, boolean on) {
        builder.setFlag(flag, on);
    }

    public void f(Uri sound) {
        builder.setSound(sound);
    }

    public Notification a() {
        builder.contentTitle = e;
        builder.contentText = f;
        builder.contentIntent = g;
        return builder.build();
    }
}
