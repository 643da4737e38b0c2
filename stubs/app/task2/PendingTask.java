// Stand-in for GMS Tasks (Task implementation) (not served): only the members its callers use.
package app.task2;

public class PendingTask {
    public <T> T getException() {
        return null;
    }
    public void addSuccessListener(app.executors.DirectExecutor p0, app.tasks.ContinuationTask p1) {
    }
    public void addFailureListener(app.executors.DirectExecutor p0, app.tasks.ContinuationTask p1) {
    }
    public java.util.ArrayDeque<Object> listenerQueue = new java.util.ArrayDeque<>();
    public void flushIfComplete() {
    }
    public <T> T getResult() {
        return null;
    }
    public void addSuccessListener(app.executors.DirectExecutor p0, app.tasks.CompletionListener p1) {
    }
    public void addFailureListener(app.executors.DirectExecutor p0, app.tasks.CompletionListener p1) {
    }
    /**
     * Does nothing here, whereas a GMS Tasks task records the failure and notifies its listeners.
     */
    public void setException(Exception error) {
    }
}
