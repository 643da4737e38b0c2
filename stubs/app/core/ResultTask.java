// Stand-in for Google Analytics measurement internals (not served): a task queued on the measurement manager.
package app.core;

public class ResultTask implements Runnable {
    public final MeasurementManager manager;

    public ResultTask(MeasurementManager manager, ResultFuture result, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
    }
}
