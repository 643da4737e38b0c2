// Stand-in for WorkManager (not served): a worker.
package androidx.work;

public class ListenableWorker {
    public futures.PendingFuture getForegroundInfoAsync() {
        return null;
    }
    public void setRunInForeground(boolean p0) {
    }
    public <T> T getId() {
        return null;
    }
}
