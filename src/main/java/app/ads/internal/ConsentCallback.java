/*
 * Callback for a consent dialog that reports its outcome once. On a true result with
 * finishOnSuccess set, the host activity is finished first; the boolean is then stored in params
 * under the event's event_id and sent on the openIntentAsync channel.
 */
package app.ads.internal;

import listeners.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public final class ConsentCallback implements ResultCallback {
    public final bridge.PluginBinding analytics;
    public final Map params;
    public final boolean finishOnSuccess;
    public boolean done;
    public final Map eventData;


    public ConsentCallback(boolean finishOnSuccess, bridge.PluginBinding analytics, HashMap params, Map eventData) {
        this.finishOnSuccess = finishOnSuccess;
        this.analytics = analytics;
        this.params = params;
        this.eventData = eventData;
        this.done = false;
    }

    @Override
    public final void onResult(boolean consentDialogResult) {
        // The done flag turns later results into no-ops, so only the first result is sent.
        if (!this.done) {
            Boolean result = consentDialogResult;
            if (consentDialogResult && this.finishOnSuccess) {
                ((HostActivity) this.analytics).finish();
            }
            this.done = true;
            String eventId = (String) this.eventData.get("event_id");
            this.params.put(eventId, result);
            ((EventChannel) this.analytics).send("openIntentAsync", this.params);
        }
    }

    @Override
    public final void onError(int i) {

    }
}
