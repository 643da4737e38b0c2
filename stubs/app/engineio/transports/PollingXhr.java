// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.engineio.transports;

import java.util.logging.Logger;

/**
 * The XHR polling transport (its logger).
 */
public class PollingXhr extends Polling {
    public static final Logger LOGGER = Logger.getLogger("PollingXHR");
}
