// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.signals;

public class SignalRunnable {
    public SignalRunnable(app.ads.signals.SignalRequest p0, int p1) {
    }
}
