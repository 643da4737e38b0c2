// Stand-in for a library encoded value (Ion/datatransport transform, not served).
package app.future;

public class Encoded {
    public final byte[] bytes;

    public Encoded(byte[] bytes) {
        this.bytes = bytes;
    }
}
