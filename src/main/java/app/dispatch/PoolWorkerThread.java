/*
 * Runs a selector loop on its own thread: run sets SelectorLoop.currentLoop to the owner, calls
 * SelectorLoop.runLoop with the slot and queue, and removes currentLoop in finally, even if the
 * loop throws.
 */
package app.dispatch;

import java.util.PriorityQueue;

public final class PoolWorkerThread extends Thread {
    public final SelectorLoop owner;
    public final SelectorSlot task;
    public final java.util.PriorityQueue queue;

    public PoolWorkerThread(SelectorLoop owner, String name, SelectorSlot task, java.util.PriorityQueue queue) {
        super(name);
        this.owner = owner;
        this.task = task;
        this.queue = queue;
    }

    @Override
    public final void run() {
        SelectorLoop loop = this.owner;
        try {
            SelectorLoop.currentLoop.set(loop);
            SelectorLoop.runLoop(loop, this.task, this.queue);
        } finally {
            SelectorLoop.currentLoop.remove();
        }
    }
}
