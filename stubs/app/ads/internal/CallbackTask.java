// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package app.ads.internal;

public class CallbackTask {
    public CallbackTask(Object p0, int p1) {
    }
}
