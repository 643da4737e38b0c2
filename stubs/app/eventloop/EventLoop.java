// Stand-in for socket.io / engine.io client internals that the copied library code calls (declarations only).
package app.eventloop;

import io.socket.thread.EventThread;

/**
 * The socket client's event thread: runs tasks on the served socket.io event thread.
 */
public final class EventLoop {
    private EventLoop() {
    }

    public static void exec(Runnable task) {
        EventThread.exec(task);
    }
}
