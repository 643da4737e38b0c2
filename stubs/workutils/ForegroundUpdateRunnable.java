// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package workutils;

public class ForegroundUpdateRunnable {
    public int workSpec;
    public static Object TAG;
    public Object worker;
    public Object future;
    public Object foregroundUpdater;
    public Object context;
}
