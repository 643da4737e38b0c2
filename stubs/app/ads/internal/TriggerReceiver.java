// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package app.ads.internal;

public class TriggerReceiver {
    public TriggerReceiver(Object p0) {
    }
}
