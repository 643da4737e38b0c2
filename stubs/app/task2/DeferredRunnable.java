// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.task2;

public class DeferredRunnable {
    public DeferredRunnable(app.task2.TaskRunnable p0, int p1, app.engineio.transports.Polling p2) {
    }
    public void run() {
    }
}
