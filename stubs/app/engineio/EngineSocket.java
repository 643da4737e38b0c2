// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.engineio;

import app.emitter.Emitter;
import app.engineio.parser.Packet;
import java.util.LinkedList;

/**
 * The engine.io connection of the socket client: packets are queued for the transport.
 */
public class EngineSocket extends Emitter {
    public final LinkedList<Packet> writeBuffer = new LinkedList<>();

    /**
     * Unlike engine.io-client, this never sends to a transport or clears writeBuffer.
     */
    public void sendPacket(Packet packet) {
        emit("packetCreate", packet);
        writeBuffer.add(packet);
        emit("flush");
    }
}
