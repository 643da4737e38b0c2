// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.tasks;

public class PendingTask {
    public <T> T getException() {
        return null;
    }
    public void addSuccessListener(app.executors.DirectExecutor p0, app.tasks.ContinuationTask p1) {
    }
    public void addFailureListener(app.executors.DirectExecutor p0, app.tasks.ContinuationTask p1) {
    }
    public Object listenerQueue;
    public void flushIfComplete() {
    }
    public <T> T getResult() {
        return null;
    }
    public void addSuccessListener(app.executors.DirectExecutor p0, app.tasks.CompletionListener p1) {
    }
    public void addFailureListener(app.executors.DirectExecutor p0, app.tasks.CompletionListener p1) {
    }
}
