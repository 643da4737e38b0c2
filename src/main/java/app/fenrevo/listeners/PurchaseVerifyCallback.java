/*
 * ToggleListener for HomeActivity that forwards the server's success flag to UpdatePurchaseTask on
 * the UI thread. It passes along the stored price, restored flag and purchase with it.
 */
package app.fenrevo.listeners;

import com.android.billingclient.api.Purchase;
import com.evtenix.app.activity.HomeActivity;
import app.profile.ToggleListener;

public final class PurchaseVerifyCallback implements ToggleListener {

    public PurchaseVerifyCallback(HomeActivity activity, double price, boolean restored, Purchase purchase) {
        this.activity = activity;
        this.price = price;
        this.restored = restored;
        this.purchase = purchase;
    }

    public final HomeActivity activity;
    public final double price;
    public final boolean restored;
    public final Purchase purchase;

    @Override
    public final void onToggled(boolean success) {
        int code = HomeActivity.HOME_DEFAULT_STATE;
        HomeActivity activity = this.activity;
        activity.getClass();
            // Posted whether or not success is true; UpdatePurchaseTask ignores a false flag.
            activity.runOnUiThread(new UpdatePurchaseTask(activity, success, this.price, this.restored, this.purchase));
    }
}
