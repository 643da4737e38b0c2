/*
 * Handles taps on the panel controls of the items screen, and the integer chosen at construction
 * selects the branch. Three branches redraw the screen through setupViews, and two of them first
 * switch showingMine between the user's own items and the others. Any other value opens the post
 * dialog with an action attached.
 */
package app.feed;

import android.app.Dialog;
import android.view.View;

import app.support.CallbackAdapter;
import app.fenrevo.listeners.DialogAction;
import app.common.ProfileDialogListener;

public final class PanelClickListener implements View.OnClickListener {
    public final int action;
    public final MyItemsFragment owner;

    public PanelClickListener(MyItemsFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Redraws without changing showingMine.
                this.owner.setupViews();
                return;
            case 1:
                MyItemsFragment myItemsFragment = this.owner;
                // showingMine is set before setupViews so the redraw reflects the new choice.
                myItemsFragment.showingMine = true;
                myItemsFragment.setupViews();
                return;
            case 2:
                MyItemsFragment fragment = this.owner;
                fragment.showingMine = false;
                fragment.setupViews();
                return;
            default:
                MyItemsFragment myItemsFragment2 = this.owner;
                ProfileDialogListener dialog = new ProfileDialogListener(myItemsFragment2.context);
                CallbackAdapter callback = new CallbackAdapter(myItemsFragment2.context);
                dialog.holder = new DialogAction(myItemsFragment2, 5, callback);
                // The dialog is shown only when it is not already visible, so a second tap while
                // it is open changes nothing.
                Dialog postDialog = (Dialog) dialog.dialog;
                if (!postDialog.isShowing()) {
                    postDialog.show();
                }
                return;
        }
    }
}
