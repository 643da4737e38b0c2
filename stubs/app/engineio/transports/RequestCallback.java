// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.engineio.transports;

import app.emitter.Emitter;

/**
 * A polling request's callback: errors go to its transport.
 */
public class RequestCallback {
    public final Emitter transport;

    public RequestCallback(Emitter transport) {
        this.transport = transport;
    }
}
