// Stand-in for AndroidAsync's SelectorWrapper under a renamed package: the selector, its semaphore and wake-up guard.
package app.dispatch;

import java.nio.channels.Selector;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public class SelectorSlot {
    public Selector selector;
    public final Semaphore semaphore = new Semaphore(0);
    public final AtomicBoolean wakeupGuard = new AtomicBoolean();
}
