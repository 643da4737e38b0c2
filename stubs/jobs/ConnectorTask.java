// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package jobs;

public class ConnectorTask implements Runnable {
    public ConnectorTask(Object p0, Object p1, Object p2, int p3) {
    }
    @Override
    public void run() {
    }
}
