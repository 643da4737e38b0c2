// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package foreground;

public class ForegroundUpdateTask {
    public ForegroundUpdateTask(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
    }
}
