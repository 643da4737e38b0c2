/*
 * Every button closes the dialog, and which button was pressed is never read.
 */
package app.fenrevo.listeners;

import android.content.DialogInterface;

/** Closes the dialog whose button was pressed (kind kept for the callers' numbering). */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so positive, negative and neutral buttons all behave
        // alike.
        dialog.dismiss();
    }
}
