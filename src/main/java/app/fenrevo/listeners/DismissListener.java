/*
 * Dialog button handler that dismisses the dialog for modes 0 through 4 and ignores the click for
 * any other mode.
 */
package app.fenrevo.listeners;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    /**
     * The five branches are identical, so only whether mode lies between 0 and 4 changes
     * behaviour.
     */
    public final int mode;
    public DismissListener(int mode){this.mode=mode;}
    private final void ignoreClick(DialogInterface dialog, int id) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(mode){
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            case 3: {
                dialog.dismiss();
                return;
            }
            case 4: {
                dialog.dismiss();
                return;
            }
            // Any other mode leaves the dialog open; the press has no effect here.
            default:
                return;
        }
    }
}
