// Stand-in for WorkManager internals (not served): sets a worker's foreground info.
package foreground;

public class ForegroundUpdateTask implements Runnable {
    public ForegroundUpdateTask(Object updater, Object future, Object id, Object info, Object context, int kind) {
    }

    @Override
    public void run() {
    }
}
