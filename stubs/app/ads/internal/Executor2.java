// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.ads.internal;

public class Executor2 {
    public <T> T execute(app.ads.signals.SignalRunnable p0) {
        return null;
    }
}
