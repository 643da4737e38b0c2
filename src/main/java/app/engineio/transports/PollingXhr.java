package app.engineio.transports;

import java.util.logging.Logger;

/**
 * The XHR polling transport (its logger).
 */
public class PollingXhr extends Polling {
    public static final Logger LOGGER = Logger.getLogger("PollingXHR");
}
