// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.tasks;

public class ContinuationTask extends app.tasks.CancelListener {
    public Object continuation;
    public Object resultTask;
    public <T> T setException(Object p0) {
        return null;
    }
}
