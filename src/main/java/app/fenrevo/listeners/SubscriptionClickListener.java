/*
 * Handles taps on the subscription screen, with a fixed action code picking the branch. Action 0
 * opens a dialog offering the privacy policy and terms, and 1 goes back. Actions 2–4 select a plan
 * of 1, 6 or 12 months. Action 5 buys the selected plan. Any other code skips to the home screen.
 * Buying needs the matching product to be loaded; otherwise a billing-not-supported dialog is
 * shown.
 */
package app.fenrevo.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.SubscriptionActivity;

import dialogs.ConfirmDialog;
import actions.DialogActionListener;
import app.billing.Product;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;
    /**
     * Fixed at construction, so each instance always runs one branch.
     */
    public final int action;

    public SubscriptionClickListener(SubscriptionActivity subscriptionActivity, int i) {
        this.action = i;
        this.activity = subscriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubscriptionActivity activity = this.activity;
        Product product;
        SubscriptionDialogTask subscriptionDialogTask;
        switch (this.action) {
            case 0:
                SubscriptionActivity subscriptionActivity = this.activity;
                int i = SubscriptionActivity.REQUEST_CODE;
                subscriptionActivity.getClass();
                ConfirmDialog confirmDialog = new ConfirmDialog(subscriptionActivity, "", "", "Privacy Policy", "Terms of Service", 2131165333);
                // Button actions are handled by DialogActionListener with code 12.
                confirmDialog.listener = new DialogActionListener(subscriptionActivity, 12);
                confirmDialog.open();
                return;
            case 1:
                SubscriptionActivity subscriptionActivity2 = this.activity;
                int i2 = SubscriptionActivity.REQUEST_CODE;
                subscriptionActivity2.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                SubscriptionActivity subscriptionActivity3 = this.activity;
                int i3 = SubscriptionActivity.REQUEST_CODE;
                // Selects the 1-month plan; action 5 later reads the choice from selectedPeriod.
                subscriptionActivity3.selectPeriod(1);
                return;
            case 3:
                SubscriptionActivity subscriptionActivity4 = this.activity;
                int i4 = SubscriptionActivity.REQUEST_CODE;
                subscriptionActivity4.selectPeriod(6);
                return;
            case 4:
                SubscriptionActivity subscriptionActivity5 = this.activity;
                int i5 = SubscriptionActivity.REQUEST_CODE;
                subscriptionActivity5.selectPeriod(12);
                return;
            case 5:
                // Period values match those passed to selectPeriod: 1, 6 or 12. Any other value,
                // including an unset one, makes the tap do nothing.
                Log.d("Lsubs", String.valueOf(activity.selectedPeriod));
                int selectedPeriod = activity.selectedPeriod;
                if (selectedPeriod != 1) {
                    if (selectedPeriod != 6) {
                        if (selectedPeriod != 12) {
                            return;
                        }
                        product = activity.annualProduct;
                        // A null product means its details never arrived, so instead of a purchase
                        // the matching dialog is shown: action 2 for annual, 1 for six months and
                        // 0 for monthly.
                        if (product != null) {
                            activity.launchPurchase(product);
                            return;
                        }
                        subscriptionDialogTask = new SubscriptionDialogTask(activity, 2);
                    } else {
                        product = activity.sixMonthProduct;
                        if (product != null) {
                            activity.launchPurchase(product);
                            return;
                        }
                        subscriptionDialogTask = new SubscriptionDialogTask(activity, 1);
                    }
                } else {
                    product = activity.monthlyProduct;
                    if (product != null) {
                        activity.launchPurchase(product);
                        return;
                    }
                    subscriptionDialogTask = new SubscriptionDialogTask(activity, 0);
                }
                // Dialogs are shown on the UI thread because SubscriptionDialogTask builds views.
                activity.runOnUiThread(subscriptionDialogTask);
                return;
            default:
                SubscriptionActivity subscriptionActivity6 = this.activity;
                int i6 = SubscriptionActivity.REQUEST_CODE;
                subscriptionActivity6.getClass();
                Intent intent = new Intent(subscriptionActivity6.getApplicationContext(), HomeActivity.class);
                // The "FROM" extra tells HomeActivity the user came from the subscription screen,
                // as the acknowledgement path also does.
                intent.putExtra("FROM", "Subscription");
                subscriptionActivity6.startActivity(intent);
                return;
        }
    }
}
