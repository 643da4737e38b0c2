// Stand-in name for socket.io-client's EventThread (served): a = exec.
package x5;

import io.socket.thread.EventThread;

public final class a_2 {
    private a_2() {
    }

    public static void a(Runnable task) {
        EventThread.exec(task);
    }
}
