/*
 * Shows a short fixed toast using the stored context; it must run on a thread with a looper, since
 * Toast needs one.
 */
package tasks;

import android.content.Context;
import android.widget.Toast;

/** Shows the new-message toast; posted to the main looper. */
public final class ToastRunnable implements Runnable {
    public final Context context;

    public ToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, "You have a new message", Toast.LENGTH_SHORT).show();
    }
}
