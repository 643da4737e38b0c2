// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.socket;

import java.util.TimerTask;

/**
 * Gives up a connection attempt that has not opened in time.
 */
public class ConnectTimeoutTask extends TimerTask {
    public final long timeout;
    public final ListenerHandle open;
    public final Transport transport;

    public ConnectTimeoutTask(long timeout, ListenerHandle open, Transport transport) {
        this.timeout = timeout;
        this.open = open;
        this.transport = transport;
    }

    @Override
    public void run() {
        // Unlike socket.io's Manager, this never closes the engine socket before emitting the
        // timeout error.
        open.destroy();
        transport.emit("error", new Exception("timeout"));
    }
}
