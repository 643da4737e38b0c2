// Stand-in for GMS Tasks internals (not served): only the members its callers use.
package app.tasks;

public class CompletionListener extends app.tasks.CancelListener {
    public Object lock;
    public Object listener;
    public void setException(Exception p0) {
    }
    public void cancel() {
    }
    public CompletionListener(app.executors.DirectExecutor p0, app.tasks.CancelListener p1) {
    }
}
