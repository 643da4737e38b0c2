/*
 * Handles the settings screen's buttons, one action per id fixed at construction. Most ids open an
 * activity or an external page through BrowserUtils. Logout first asks for confirmation in a
 * ConfirmDialog. Id 6 runs a multi-step consent flow: it fetches two objects from Z2.c.b(activity)
 * and then either posts a Z2.m_2 carrying a code from 0 to 3, or queues a retry task on an
 * executor. Any id above 9 goes to ActivityHelper.open(activity, 0).
 */
package app.fenrevo.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import dialogs.ConfirmDialog;
import app.dispatch.RequestTask;
import helper.ActivityHelper;
import app.support.CallbackAdapter;
import app.util.BrowserUtils;

import com.evtenix.app.activity.AccountActivity;
import com.evtenix.app.activity.BlockedActivity;
import com.evtenix.app.activity.GetFeaturedActivity;
import com.evtenix.app.activity.SettingsActivity;

import java.util.concurrent.Executor;

public final class SettingsClickListener implements View.OnClickListener {
    private final SettingsActivity activity;
    private final int actionId;

    public SettingsClickListener(SettingsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                activity.m().b();
                return;
            }
            case 1: {
                // Shares a fixed plain-text invitation with a store link through the system
                // chooser, so the user picks the target app.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "Meetzy - make new friends and chat.\nhttps://play.google.com/store/apps/details?id=APP_ID");
                activity.startActivity(Intent.createChooser(intent, "Share"));
                return;
            }
            case 2: {
                // Logout is not done here; the dialog's listener, CallbackAdapter(activity, 11),
                // receives the user's answer.
                ConfirmDialog dialog = new ConfirmDialog(activity, "", "Are you sure?", "Yes, Logout", "Cancel", 2131165347);
                dialog.listener = new CallbackAdapter(activity, 11);
                dialog.show();
                return;
            }
            case 3: {
                activity.startActivity(new Intent(activity.getApplicationContext(), GetFeaturedActivity.class));
                return;
            }
            case 4: {
                activity.startActivity(new Intent(activity.getApplicationContext(), BlockedActivity.class));
                return;
            }
            case 5: {
                activity.startActivity(new Intent(activity.getApplicationContext(), AccountActivity.class));
                return;
            }
            case 6: {
                // The same no-op callback goes to every posted Z2.m_2 and to the retry object, so
                // these paths give the screen nothing back.
                NoOpCallback callback = new NoOpCallback();
                // holder comes from the y field and consent from the A field of Z2.c.b(activity),
                // each cast from what a_4() returns.
                Z2.n_2 holder = (Z2.n_2) ((Z2.N) Z2.c.b(activity).y).a_4();
                holder.getClass();
                Z2.A_2.a();
                Z2.T_2 consent = (Z2.T_2) ((Z2.N) Z2.c.b(activity).A).a_4();
                // With no consent object, code 0 is posted and the flow stops.
                if (consent == null) {
                    Z2.A_2.a.post(new Z2.m_2(callback, 0));
                    return;
                }
                boolean consentAvailable = consent.c.c.get() != null || consent.b() == 2;
                // In the unavailable case code 1 is posted first. A retry follows only if
                // consent.d() is true and flag g is false; otherwise a warning is logged and
                // nothing more happens.
                if (!consentAvailable) {
                    Z2.A_2.a.post(new Z2.m_2(callback, 1));
                    if (!consent.d()) {
                        Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consent.d() + ", retryRequestIsInProgress=" + consent.e());
                        return;
                    }
                    boolean inProgress;
                    // g is read while holding consent.e's monitor, and the retry decision uses
                    // that read.
                    synchronized (consent.e) {
                        inProgress = consent.g;
                    }
                    if (inProgress) {
                        Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consent.d() + ", retryRequestIsInProgress=" + consent.e());
                        return;
                    }
                    // consent.c(true) runs before the task is built and handed to container.w's
                    // executor, so it takes effect before the task can start.
                    consent.c(true);
                    J3.e_2 params = consent.h;
                    S.c success = new S.c(consent, 6);
                    N0.k_2 failure = new N0.k_2(consent, 14);
                    Z2.c container = consent.b;
                    container.getClass();
                    G4.b_2 task = new G4.b_2(container, activity, params, success, failure, 6, false);
                    ((Executor) container.w).execute(task);
                    return;
                }
                // Reached only when consentAvailable is true; b() equal to 2 posts code 2 and
                // skips the retry lookup.
                if (consent.b() == 2) {
                    Z2.A_2.a.post(new Z2.m_2(callback, 2));
                    return;
                }
                Z2.k_2 retryRequestIfPreviousFailed = (Z2.k_2) holder.d.get();
                // An empty holder.d posts code 3. Otherwise the retry object gets the activity and
                // callback, and RequestTask(holder, 15) is queued on holder.b.
                if (retryRequestIfPreviousFailed == null) {
                    Z2.A_2.a.post(new Z2.m_2(callback, 3));
                    return;
                }
                retryRequestIfPreviousFailed.a(activity, callback);
                RequestTask requestTask = new RequestTask(holder, 15);
                holder.b.execute(requestTask);
                return;
            }
            case 7: {
                // Ids 7 to 9 each open a fixed backend page through BrowserUtils, with the
                // application context.
                BrowserUtils.openUrl(activity.getApplicationContext(), "https://backend.example/mydata");
                return;
            }
            case 8: {
                BrowserUtils.openUrl(activity.getApplicationContext(), "https://backend.example/tos");
                return;
            }
            case 9: {
                BrowserUtils.openUrl(activity.getApplicationContext(), "https://backend.example/privacy");
                return;
            }
            default: {
                ActivityHelper.open(activity, 0);
                return;
            }
        }
    }
}
