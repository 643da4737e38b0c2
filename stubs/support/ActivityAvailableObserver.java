// Stand-in for OneSignal internals (not served): told when an activity is available.
package support;

import android.app.Activity;

public class ActivityAvailableObserver {
    public final Object owner;
    public final Object tracker;

    public ActivityAvailableObserver(Object owner, Object tracker) {
        this.owner = owner;
        this.tracker = tracker;
    }

    public void onActivityAvailable(Activity activity) {
    }
}
