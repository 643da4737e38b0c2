// Stand-in for Google Mobile Ads internals (not served): a queue of tasks.
package app.ads.internal;

public class TaskQueue {
    public void execute(QueuedTask task) {
    }
}
