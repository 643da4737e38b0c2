// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package jobs;

public class ServiceJob implements Runnable {
    public ServiceJob(Object p0, Object p1, Object p2, int p3) {
    }
    @Override
    public void run() {
    }
}
