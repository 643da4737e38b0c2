// Stand-in for Firebase Messaging's RemoteMessage (not served): reads the notification from the message extras.
package r4;

import android.os.Bundle;

public class q_2 {
    public final Bundle extras;

    public q_2(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    /** The notification part (gcm.notification.* keys), or null when the message has none. */
    public Notification j() {
        String title = extras.getString("gcm.notification.title");
        String body = extras.getString("gcm.notification.body");
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }

    public static class Notification {
        public final String t;
        public final String u;

        public Notification(String title, String body) {
            this.t = title;
            this.u = body;
        }
    }
}
