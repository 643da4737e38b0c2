// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.engineio.parser;

/**
 * Decodes a text frame into an engine.io packet: the first character is the type code, the rest the data.
 */
public final class PacketParser {
    public static final String[] TYPES = {"open", "close", "ping", "pong", "message", "upgrade", "noop"};

    private PacketParser() {
    }

    /**
     * Base64 'b' frames give the error packet; engine.io-client decodes them.
     */
    public static Packet parse(String frame) {
        int code = frame == null || frame.isEmpty() ? -1 : Character.digit(frame.charAt(0), 10);
        if (code < 0 || code >= TYPES.length) {
            return new Packet("parser error", "error");
        }
        return new Packet(frame.substring(1), TYPES[code]);
    }
}
