// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.engineio;

import app.socket.Transport;

/**
 * A task on a transport; kind 5 opens it.
 */
public class SocketRunnable implements Runnable {
    public final Transport transport;
    public final int kind;

    public SocketRunnable(Transport transport, int kind) {
        this.transport = transport;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            transport.open();
        }
    }
}
