// Stand-in for Google Analytics measurement internals (not served): a task queued on the measurement manager.
package app.core;

public class StringBundleTask implements Runnable {
    public final MeasurementManager manager;

    public StringBundleTask(MeasurementManager manager, String a, String b, android.os.Bundle bundle) {
        this.manager = manager;
    }

    @Override
    public void run() {
    }
}
