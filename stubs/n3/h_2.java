// Stand-in for GMS Tasks' TaskCompletionSource (not served): its task and setResult.
package n3;

public class h_2 implements app.tasks.TaskCompletion {
    public final m_2 a = new m_2();
    public Object result;

    public void b(Object result) {
        this.result = result;
        a.complete(result);
    }

    // The setter names app.dispatch.TaskRunner's token job uses.
    @Override
    public void setResult(Object result) {
        b(result);
    }

    public Exception error;

    @Override
    public void setException(Exception e) {
        // Unlike TaskCompletionSource, this leaves the task incomplete.
        this.error = e;
    }
}
