// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.socket;

import java.util.LinkedList;
import java.util.logging.Logger;

/**
 * The socket client's connection manager state: 1 CLOSED, 2 OPENING, 3 OPEN.
 */
public class SocketManager {
    public static final Logger LOGGER = Logger.getLogger("Manager");
    public int readyState = 1;
    public Object uri;
    public Object options;
    public Transport transport;
    public boolean upgrading;
    public long connectTimeout = 20000L;
    public final LinkedList<Handle> cleanups = new LinkedList<>();
}
