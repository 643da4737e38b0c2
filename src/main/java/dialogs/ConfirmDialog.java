package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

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
    public Object dialog;
    public boolean cancelable = true;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public ConfirmDialog(Context context, String title, String message, String positive, String negative, int icon) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.positive = positive;
        this.negative = negative;
        this.icon = icon;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable);
        if (icon != 0) {
            builder.setIcon(icon);
        }
        if (!positive.isEmpty()) {
            builder.setPositiveButton(positive, (d, which) -> fire(true));
        }
        if (!negative.isEmpty()) {
            builder.setNegativeButton(negative, (d, which) -> fire(false));
        }
        AlertDialog shown = builder.create();
        shown.setCancelable(cancelable);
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
        return dialog != null && ((Dialog) dialog).isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            ((Dialog) dialog).dismiss();
        }
    }

    private void fire(boolean positiveButton) {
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
}
