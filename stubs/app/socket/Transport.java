// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.socket;

import app.emitter.Emitter;

/**
 * The manager's engine.io connection to its uri.
 */
public class Transport extends Emitter {
    public final Object uri;
    public final Object options;

    public Transport(Object uri, Object options) {
        this.uri = uri;
        this.options = options;
    }

    public void open() {
        // Emits open at once, without connecting, unlike engine.io.
        emit("open");
    }
}
