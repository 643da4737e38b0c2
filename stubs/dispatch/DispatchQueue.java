// Stand-in for an ads SDK dependency (not served): a limited-parallelism task queue.
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;

public class DispatchQueue {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public Dispatcher dispatcher;

    public Runnable pollTask() {
        return queue.poll();
    }
}
