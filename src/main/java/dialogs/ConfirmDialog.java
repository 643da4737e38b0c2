/*
 * Builds an AlertDialog subclass from the public fields each time show runs, and sends button
 * presses to the handler fields through fire. The callers set title, message, labels and handlers,
 * then call show or one of its aliases. A Box prepared at construction is reused for the first
 * showing. Every later showing gets a fresh Box that inherits the last one's cancelable setting.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

/**
 * The app's confirm/message dialog. A confirm dialog has a title, a message and up to two buttons (an empty label
 * hides the button); a message dialog has one OK button. A button hands on to every handler set on the dialog
 * (listener, callback, onConfirm): a DialogListener gets onPositive/onNegative; the support CallbackAdapter's dialog
 * role runs navigate() on the positive button. The OK of a message dialog counts as positive.
 */
public class ConfirmDialog {
    public final Context context;
    public String title = "";
    public String message = "";
    public String positive = "";
    public String negative = "";
    public int icon;
    public Object listener;
    public Object callback;
    public Object onConfirm;
    /**
     * Holds the Box built by prepare or the one last shown. It is null when the object was made
     * off the main thread and has not been shown yet.
     */
    public Object dialog;
    /**
     * Only false has an effect in show, where it forces the dialog non-cancelable; true leaves
     * whatever the Box remembered.
     */
    public boolean cancelable = true;

    public ConfirmDialog(Context context) {
        this.context = context;
        prepare();
    }

    public ConfirmDialog(Context context, String title, String message, String positive, String negative, int icon) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.positive = positive;
        this.negative = negative;
        this.icon = icon;
        prepare();
    }

    /** The dialog exists from the start (on the UI thread), so callers can make it non-cancelable before it shows. */
    private void prepare() {
        // A dialog is built only when constructed on the main thread; otherwise dialog stays null
        // until show builds one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dialog = new Box(context);
        }
    }

    public void show() {
        Box previous = dialog instanceof Box ? (Box) dialog : null;
        // The prepared Box is reused only if it has never been shown. Otherwise a new Box takes
        // over the old one's cancelable flag, so a setCancelable(false) made on the dialog
        // survives into later showings.
        Box shown = previous != null && !previous.used ? previous : new Box(context);
        if (previous != null && previous != shown) {
            shown.setCancelable(previous.cancelableFlag);
        }
        if (!cancelable) {
            shown.setCancelable(false);
        }
        shown.setTitle(title);
        shown.setMessage(message);
        // An icon value of 0 means no icon.
        if (icon != 0) {
            shown.setIcon(icon);
        }
        // A button is added only for a non-empty label, so showMessage's empty negative leaves a
        // single OK button.
        if (!positive.isEmpty()) {
            shown.setButton(DialogInterface.BUTTON_POSITIVE, positive, (d, which) -> fire(true));
        }
        if (!negative.isEmpty()) {
            shown.setButton(DialogInterface.BUTTON_NEGATIVE, negative, (d, which) -> fire(false));
        }
        // Marking the Box used makes the next show build a fresh one instead of adding buttons to
        // this one again.
        shown.used = true;
        dialog = shown;
        shown.show();
    }

    public void open() {
        show();
    }

    public void display() {
        show();
    }

    public void present() {
        show();
    }

    /**
     * Overwrites the fields, so a later plain show repeats this message unless the fields are set
     * again.
     */
    public void showMessage(String title, String message) {
        this.title = title;
        this.message = message;
        this.positive = "OK";
        this.negative = "";
        this.icon = 0;
        show();
    }

    public void showAlert(String title, String message) {
        showMessage(title, message);
    }

    public boolean isShowing() {
        // Gives false before any dialog exists.
        return dialog != null && ((Dialog) dialog).isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            ((Dialog) dialog).dismiss();
        }
    }

    private void fire(boolean positiveButton) {
        // The handlers run in this fixed order, and the instanceof checks skip null fields. An
        // object set in more than one field is called once for each field.
        Object[] handlers = {listener, callback, onConfirm};
        for (Object handler : handlers) {
            if (handler instanceof DialogListener) {
                if (positiveButton) {
                    ((DialogListener) handler).onPositive();
                } else {
                    ((DialogListener) handler).onNegative();
                }
            } else if (handler instanceof app.support.CallbackAdapter && positiveButton) {
                ((app.support.CallbackAdapter) handler).navigate();
            }
        }
    }

    /** The shown dialog; it remembers whether it may be cancelled, so a later showing keeps that. */
    private static final class Box extends AlertDialog {
        /**
         * Starts true, matching a new AlertDialog's default.
         */
        boolean cancelableFlag = true;
        boolean used;

        Box(Context context) {
            super(context);
        }

        @Override
        public void setCancelable(boolean flag) {
            super.setCancelable(flag);
            cancelableFlag = flag;
        }
    }
}
