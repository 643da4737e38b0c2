// Stand-in for AndroidAsync's AsyncServer under a renamed package (its loop is not used here): the fields and calls its pieces name.
package app.dispatch;

import java.util.PriorityQueue;

public class SelectorLoop {
    public static final ThreadLocal<SelectorLoop> currentLoop = new ThreadLocal<>();
    public final PriorityQueue<ScheduledTask> scheduledTasks = new PriorityQueue<>(1, OrderingComparator.TIME_ORDER);
    public SelectorSlot slot;
    public Thread thread;

    public static void runLoop(SelectorLoop loop, SelectorSlot slot, PriorityQueue queue) {
    }

    public void submit(Runnable task) {
    }
}
