// Stand-in for OneSignal internals (not served): told the result of a permission prompt.
package support;

public interface StateCallback {
    void onGranted();

    void onDenied(boolean openSettings);
}
