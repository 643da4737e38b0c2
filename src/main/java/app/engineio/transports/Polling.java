package app.engineio.transports;

import app.emitter.Emitter;
import java.util.logging.Logger;

/**
 * The polling transport's state.
 */
public class Polling extends Emitter {
    public static final Logger LOGGER = Logger.getLogger("Polling");
    public int readyState;
    public boolean polling;
    public boolean writable;
}
