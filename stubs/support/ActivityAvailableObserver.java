// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package support;

public class ActivityAvailableObserver {
    public ActivityAvailableObserver(Object p0, Object p1) {
    }
    public void onActivityAvailable(Object p0) {
    }
}
