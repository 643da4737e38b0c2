// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.socket;

import io.socket.emitter.Emitter;

/**
 * A listener registration that destroy() removes.
 */
public class ListenerHandle implements Handle {
    public final Emitter emitter;
    public final String event;
    public final Emitter.Listener listener;

    public ListenerHandle(Emitter emitter, String event, Emitter.Listener listener) {
        this.emitter = emitter;
        this.event = event;
        this.listener = listener;
    }

    @Override
    public void destroy() {
        emitter.off(event, listener);
    }
}
