// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.engineio.parser;

/**
 * A packet of the socket client: an engine.io packet (type name and data) or a socket.io packet (type code, data, ack id).
 */
public class Packet {
    public String type;
    public int code;
    public Object data;
    public int id = -1;

    public Packet(Object data, String type) {
        this.data = data;
        this.type = type;
    }

    public Packet(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
