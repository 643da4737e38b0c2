// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package support;

public class DismissCallback {
    public void onComplete() {
    }
}
