// Stand-in for Google Analytics measurement internals (not served): receives trigger broadcasts.
package app.ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TriggerReceiver extends BroadcastReceiver {
    public final Object host;

    public TriggerReceiver(Object host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
