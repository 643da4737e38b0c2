// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.ads.signals;

public class SignalRunnable {
    public SignalRunnable(app.ads.signals.SignalRequest p0, int p1) {
    }
}
