/*
 * Billing setup callback. When the result code is 0, it asks the activity's initFlow for owned
 * "inapp" products and then "subs", each handled by its own HomeCallbacks kind.
 */
package callbacks;

import com.evtenix.app.activity.HomeActivity;

import app.fenrevo.listeners.HomeCallbacks;

/**
 * Kind 7: the home screen's billing connection. Once it is set up, the owned one-time products (feature) and
 * subscriptions are loaded; HomeCallbacks applies them (kind 1) or, for subscriptions, reports none to the server
 * (default kind).
 */
public final class SetupListener implements c1.c_2 {
    public final HomeActivity activity;
    public final int kind;

    public SetupListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(M0.b_2 result) {
        // A nonzero code skips both queries, and this listener does not retry.
        if (result.b != 0) {
            return;
        }
        activity.initFlow.queryPurchases("inapp", new HomeCallbacks(activity, 1));
        activity.initFlow.queryPurchases("subs", new HomeCallbacks(activity, 0));
    }

    /**
     * A lost connection is ignored here; no reconnect is attempted from this listener.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
