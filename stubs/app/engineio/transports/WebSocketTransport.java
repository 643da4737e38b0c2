// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.engineio.transports;

import app.emitter.Emitter;
import java.util.logging.Logger;

/**
 * The websocket transport.
 */
public class WebSocketTransport extends Emitter {
    public static final Logger LOGGER = Logger.getLogger("WebSocket");
}
