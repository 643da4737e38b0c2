// Stand-in name for OkHttp's HttpUrl canonicalize (served library): form-encodes a value.
package Z5;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

public final class b_2 {
    private b_2() {
    }

    public static String b(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded, boolean strict,
            boolean plusIsSpace, boolean unicodeAllowed, Charset charset, int mask) {
        try {
            // Only input is used; URLEncoder writes a space as +, where OkHttp writes %20.
            return URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
