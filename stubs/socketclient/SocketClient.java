// Stand-in for socket.io / engine.io client internals that the copied library code calls (declarations only).
package socketclient;

import app.engineio.parser.Packet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.logging.Logger;

/**
 * The socket.io namespace socket's state: acks by id, packets buffered until connected.
 */
public class SocketClient {
    public static final Logger logger = Logger.getLogger("Socket");
    public int ackId;
    public final HashMap<Integer, AckCallback> acks = new HashMap<>();
    public boolean connected;
    public final LinkedList<Packet> sendBuffer = new LinkedList<>();
    public final LinkedList<Packet> sent = new LinkedList<>();

    public void send(Packet packet) {
        sent.add(packet);
    }
}
