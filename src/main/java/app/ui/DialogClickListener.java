/*
 * Closes the dialog it was built with, if it is showing, and then acts on the mode chosen at
 * construction. Modes 0, 1 and 2 pass options 1, 2 and 3 for the activity to
 * ActivityHelper.handleOption. Mode 3 and every other mode open a share-or-rate confirmation
 * dialog whose listener is a ViewActionListener bound to the same activity.
 */
package app.ui;

import dialogs.ConfirmDialog;

import app.ads.internal.ViewActionListener;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import helper.ActivityHelper;

public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    /**
     * Fixed at construction and read only by onClick to pick a branch; values outside 0 to 3 fall
     * to the default branch.
     */
    public final int mode;


    public DialogClickListener(Dialog theDialog, Activity activity, int mode) {
        this.mode = mode;
        this.dialog = theDialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // The guard makes cancel and dismiss act only on a visible dialog; cancelling
                // first lets any cancel listener on the dialog run as it closes.
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog.dismiss();
                }
                // Each of the first three modes passes its own value plus one, so mode 0 passes 1
                // and mode 2 passes 3.
                ActivityHelper.handleOption(activity, 1);
                return;

            case 1:
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog.dismiss();
                }
                ActivityHelper.handleOption(activity, 2);
                return;

            case 2:
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog.dismiss();
                }
                ActivityHelper.handleOption(activity, 3);
                return;

            case 3:
                if (dialog.isShowing()){
                    dialog.cancel();
                    dialog.dismiss();
                }
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, "",
                        "Would you like to share app or rate app?",
                        "Share App", "★ Rate App", 2131165333);
                // The listener must be set before display so the dialog's buttons have a handler
                // when it appears.
                confirmDialog.listener = new ViewActionListener(activity);
                confirmDialog.display();
                return;

            // Any mode outside 0 to 3, such as -1 or 4, gets the same share-or-rate dialog as mode
            // 3.
            default:
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog.dismiss();
                }
                ConfirmDialog purchDialog = new ConfirmDialog(activity, "",
                        "Would you like to share app or rate app?",
                        "Share App", "★ Rate App", 2131165333);
                purchDialog.listener = new ViewActionListener(activity);
                purchDialog.display();
        }

    }

}
