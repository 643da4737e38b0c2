/*
 * Builds and shows an alert with one single-line text field and reads the field only when the
 * positive button is pressed.
 */
package prompts;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import app.activity.ActivityListener;

/** A dialog with one text field; its positive button hands the text to the listener. */
public final class InputDialog {
    public final Activity activity;
    /**
     * Must be set before the positive button is pressed; if it is still null, the typed text is
     * dropped.
     */
    public ActivityListener listener;
    public AlertDialog dialog;

    public InputDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String title, String message, String hint, String positive, String negative) {
        final EditText input = new EditText(activity);
        input.setSingleLine();
        input.setHint(hint);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setView(input);
        builder.setPositiveButton(positive, (d, which) -> {
            if (listener != null) {
                listener.onInput(input.getText().toString());
            }
        });
        // An empty label leaves out the negative button; the label must not be null.
        if (!negative.isEmpty()) {
            builder.setNegativeButton(negative, (d, which) -> d.dismiss());
        }
        // Each show call builds a new dialog and replaces the one kept here.
        dialog = builder.show();
    }
}
