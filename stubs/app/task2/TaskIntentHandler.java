// Stand-in for Firebase Messaging's notification-open handling (not served): nothing to log.
package app.task2;

import android.content.Intent;

public final class TaskIntentHandler {
    public static void handleIntent(Intent intent) {
    }
}
