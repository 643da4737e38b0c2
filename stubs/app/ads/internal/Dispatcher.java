// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

public class Dispatcher {
    public static void dispatch(app.ads.internal.ReceiverKey p0, app.ads.internal.RequestKey p1, app.ads.internal.DispatchCallback p2) {
    }
}
