// Stand-in for GA measurement / Google Mobile Ads internals (not served): only the members its callers use.
package app.task2;

public class DeferredRunnable implements Runnable {
    public DeferredRunnable(app.task2.TaskRunnable p0, int p1, app.engineio.transports.Polling p2) {
    }
    public void run() {
    }
}
