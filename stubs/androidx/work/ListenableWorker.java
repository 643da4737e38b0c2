// Stand-in for WorkManager (not served): a worker.
package androidx.work;

public class ListenableWorker {
    public futures.PendingFuture getForegroundInfoAsync() {
        return null;
    }
    public void setRunInForeground(boolean value) {
    }
    /**
     * Gives null in this stub, unlike WorkManager, where getId returns the worker's UUID.
     */
    public java.util.UUID getId() {
        return null;
    }
}
