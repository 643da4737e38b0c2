// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

public class Executor2 implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }

    public <T> T execute(app.ads.signals.SignalRunnable p0) {
        return null;
    }
}
