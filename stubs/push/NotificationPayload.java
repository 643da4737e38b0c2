// Stand-in for OneSignal internals (not served): a received notification.
package push;

import org.json.JSONObject;

public class NotificationPayload {
    public final JSONObject payload;
    
    public NotificationPayload(JSONObject payload) {
        this.payload = payload;
    }
}
