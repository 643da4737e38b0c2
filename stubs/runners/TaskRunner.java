// Stand-in for datatransport's executor wrapper (not served): hands work to the given executor.
package runners;

import java.util.concurrent.Executor;

public class TaskRunner implements Executor {
    public final Executor executor;
    public final int kind;

    public TaskRunner(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
