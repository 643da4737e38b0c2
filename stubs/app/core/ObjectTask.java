// Stand-in for Google Analytics measurement internals (not served): a task queued on the measurement manager.
package app.core;

public class ObjectTask implements Runnable {
    public final MeasurementManager manager;

    public ObjectTask(MeasurementManager manager, String a, String b, Object value) {
        this.manager = manager;
    }

    @Override
    public void run() {
    }
}
