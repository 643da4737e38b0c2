// Stand-in for Google Mobile Ads internals (not served): a notification generation job.
package app.ads.internal;

import android.content.Context;
import org.json.JSONObject;
import push.NotificationPayload;

public class NotificationBuilder {
    public JSONObject payload;
    public Context context;
    public Object result;
    public NotificationPayload notification;
    
    public NotificationBuilder(Context context) {
        this.context = context;
    }
    
    public void setNotification(NotificationPayload notification) {
        this.notification = notification;
    }
}
