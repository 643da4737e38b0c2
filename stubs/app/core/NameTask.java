// Stand-in for Google Analytics measurement internals (not served): a task queued on the measurement manager.
package app.core;

public class NameTask implements Runnable {
    public final MeasurementManager manager;

    public NameTask(MeasurementManager manager, String name, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
    }
}
