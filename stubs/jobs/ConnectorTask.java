// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package jobs;

public class ConnectorTask {
    public ConnectorTask(Object p0, Object p1, Object p2, int p3) {
    }
}
