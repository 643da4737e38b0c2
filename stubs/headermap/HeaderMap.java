// Stand-in for AndroidAsync's Headers under a renamed package: thin over com.koushikdutta.async.http.Headers.
package headermap;

import com.koushikdutta.async.http.Headers;

public class HeaderMap extends Headers {
    public HeaderMap(int kind) {
    }

    /** The prefix line, each header line, then a blank line. */
    public String toPrefixedString(String prefix) {
        return toPrefixString(prefix);
    }
}
