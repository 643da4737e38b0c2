// Stand-in for GMS Tasks internals (not served): only the members its callers use.
package app.tasks;

public class ContinuationTask extends app.tasks.CancelListener {
    public Continuation continuation;
    public app.task2.PendingTask resultTask;

    public interface Continuation {
        Object apply(app.task2.PendingTask task) throws Exception;
    }
    public <T> T setException(Object p0) {
        return null;
    }
}
