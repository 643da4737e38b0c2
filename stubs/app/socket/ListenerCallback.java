// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.socket;

import app.listeners.Listener;

/**
 * The manager's open (kind 0) and connect-error (kind 1) listener.
 */
public class ListenerCallback implements Listener {
    public final Object task;
    public final SocketManager manager;
    public final int kind;

    public ListenerCallback(Object task, SocketManager manager, int kind) {
        this.task = task;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        // Only sets readyState; socket.io's Manager also emits the open or connect-error event.
        manager.readyState = kind == 0 ? 3 : 1;
    }
}
