// Stand-in for a library value encoder (Ion/datatransport transform, not served).
package app.future;

import java.io.UnsupportedEncodingException;

public interface Encoder {
    byte[] encode(Object value) throws UnsupportedEncodingException;
}
