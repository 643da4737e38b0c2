// Stand-in for OneSignal internals (not served): the notification permission state.
package push;

import org.json.JSONObject;

public class PermissionState {
    public JSONObject toJson() {
        return new JSONObject();
    }
}
