/*
 * Only kind 0 acts on a button press; the other kinds use the object to carry data. Each of the
 * three constructors leaves the fields it does not set at null or zero.
 */
package app.fenrevo.listeners;

import android.app.Activity;

import dialogs.DialogListener;
import links.LinkOpener;

/**
 * Merged holder. Kind 0: the home screen's blocking "Update" dialog; its button opens the update address and the
 * dialog stays. Kind 5: the new-post dialog's action (fragment and progress callback). Kind 7: billing's
 * subscription-update params (purchase token, replacement mode, external transaction id).
 */
public final class DialogAction extends prompts.DialogState implements DialogListener {
    public final int kind;
    public final int minVersion;
    public final String url;
    public String purchaseToken;
    public int replacementMode;
    public String externalTransactionId;

    public DialogAction(Activity activity, int minVersion, String url, int kind) {
        super(activity, null);
        this.kind = kind;
        this.minVersion = minVersion;
        this.url = url;
    }

    /**
     * Target and callback go to DialogState, while minVersion and url get zero and null, so
     * onPositive never opens a link for this form.
     */
    public DialogAction(Object target, int kind, Object callback) {
        super(target, callback);
        this.kind = kind;
        this.minVersion = 0;
        this.url = null;
    }

    public DialogAction(int kind) {
        this(null, kind, null);
    }

    @Override
    public void onPositive() {
        // A null or empty url makes the button do nothing. The dialog is not dismissed here
        // either.
        if (kind == 0 && url != null && !url.isEmpty()) {
            LinkOpener.open((Activity) target, url);
        }
    }

    @Override
    public void onNegative() {
    }
}
