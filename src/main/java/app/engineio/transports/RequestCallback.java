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
