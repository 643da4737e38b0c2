/*
 * Answers the billing client's setup events for GetFeatured by casting target to that screen on
 * each call, so it must be built with a GetFeaturedActivity.
 */
package app.handlers;

import android.app.Activity;

import com.evtenix.app.activity.GetFeaturedActivity;

import java.util.Arrays;

import app.dispatch.UiTask;

/**
 * Carries a screen to the code that answers its requests (target is the screen or holder). Kind 6 is GetFeatured's
 * billing connection: once set up, the three feature products are queried; a failed setup shows "Billing
 * Unavailable" and a lost connection makes the next purchase tap reconnect first.
 */
public final class ActivityHandler implements c1.c_2 {
    public final Object target;
    public final int kind;

    public ActivityHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(M0.b_2 result) {
        GetFeaturedActivity activity = (GetFeaturedActivity) target;
        // A response code of 0 queries all three products at once, and the screen's purchase
        // listener receives the details. Any other code posts UiTask 3 to the UI thread.
        if (result.b == 0) {
            activity.billingClient.queryProductDetails(Arrays.asList("com.evtenix.feature1day", "com.evtenix.feature5days",
                    "com.evtenix.feature10days"), activity.purchaseListener);
        } else {
            ((Activity) activity).runOnUiThread(new UiTask(this, 3));
        }
    }

    /**
     * Only sets a flag; reconnecting waits for the next purchase tap.
     */
    @Override
    public void onBillingServiceDisconnected() {
        ((GetFeaturedActivity) target).pendingRetry = true;
    }
}
