// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package workutils;

public class WorkForegroundUpdater {
    public Object taskExecutor;
}
