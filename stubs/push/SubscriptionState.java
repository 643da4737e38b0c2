// Stand-in for OneSignal internals (not served): the push subscription state.
package push;

import org.json.JSONObject;

public class SubscriptionState {
    public JSONObject toJson() {
        return new JSONObject();
    }
}
