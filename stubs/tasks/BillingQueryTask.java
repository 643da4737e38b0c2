// Stand-in for UMP consent's info-update request under its renamed name (not served): the update always succeeds
// (consent not required) and the success callback runs on the activity's UI thread.
package tasks;

import android.app.Activity;

public final class BillingQueryTask implements Runnable {
    public final Object registry;
    public final Activity activity;
    public final Object params;
    public final Object onSuccess;
    public final Object onFailure;
    public final int kind;

    public BillingQueryTask(Object registry, Activity activity, Object params, Object onSuccess, Object onFailure, int kind, boolean unused) {
        this.registry = registry;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        // UMP fetches consent status from the params and may report failure; this ignores params
        // and never calls onFailure.
        if (onSuccess instanceof app.dispatch.CallbackAdapter) {
            activity.runOnUiThread(((app.dispatch.CallbackAdapter) onSuccess)::buildForm);
        }
    }
}
