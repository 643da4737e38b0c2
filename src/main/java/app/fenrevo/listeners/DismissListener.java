package app.fenrevo.listeners;

import android.content.DialogInterface;

import com.evtenix.app.activity.GetFeaturedActivity;
import com.evtenix.app.activity.SubscriptionActivity;

public final class DismissListener implements DialogInterface.OnClickListener {
    public final int mode;
    public DismissListener(int mode){this.mode=mode;}
    private final void ignoreClick(DialogInterface dialog, int id) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(mode){
            case 0: {
                int code = GetFeaturedActivity.UNSET_VALUE;
                dialog.dismiss();
                return;
            }
            case 1: {
                int code = SubscriptionActivity.SUBSCRIPTION_DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 2: {
                int code = SubscriptionActivity.SUBSCRIPTION_DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 3: {
                int code = SubscriptionActivity.SUBSCRIPTION_DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 4: {
                int code = SubscriptionActivity.SUBSCRIPTION_DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            default:
                return;
        }
    }
}
