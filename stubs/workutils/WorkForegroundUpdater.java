// Stand-in for WorkManager internals (not served): the foreground updater.
package workutils;

public class WorkForegroundUpdater implements work.ForegroundUpdater {
    public Object taskExecutor;
}
