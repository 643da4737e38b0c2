// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.socket;

import app.listeners.Listener;

/**
 * Hears the manager's transport events.
 */
public class TransportHandler implements Listener {
    public final SocketManager manager;
    public final int kind;

    public TransportHandler(SocketManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
    }
}
