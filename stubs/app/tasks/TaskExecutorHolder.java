// Stand-in for GMS Tasks internals (not served): only the members its callers use.
package app.tasks;

import app.executors.DirectExecutor;

public class TaskExecutorHolder {
    public static DirectExecutor DIRECT;
}
