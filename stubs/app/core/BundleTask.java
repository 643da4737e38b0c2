// Stand-in for Google Analytics measurement internals (not served): a task queued on the measurement manager.
package app.core;

public class BundleTask implements Runnable {
    public final MeasurementManager manager;

    public BundleTask(MeasurementManager manager, android.os.Bundle bundle, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
    }
}
