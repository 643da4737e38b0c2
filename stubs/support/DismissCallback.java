// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package support;

public interface DismissCallback {
    void onComplete();
}
