// Stand-in for a library result transform (Ion/datatransport, not served).
package app.future;

import java.io.UnsupportedEncodingException;

public interface ResultTransformer {
    Encoded wrapResult(Object value) throws UnsupportedEncodingException;
}
