// Stand-in for Google Analytics measurement internals (not served): a task queued on the measurement manager.
package app.core;

public class BundleNotifyTask implements Runnable {
    public final MeasurementManager manager;

    public BundleNotifyTask(MeasurementManager manager, android.os.Bundle bundle, ResultFuture result, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
    }
}
