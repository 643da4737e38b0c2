/*
 * Passes every argument unchanged to Z5.b_2.b and returns its result, so the encoding rules are
 * whatever that method applies.
 */
package app.http;

import java.nio.charset.Charset;

/**
 * Form-encodes a name or value for a FormBody.
 */
public final class UrlEncoder {
    private UrlEncoder() {
    }

    public static String encode(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded,
            boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Charset charset, int mask) {
        return Z5.b_2.b(input, pos, limit, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed, charset, mask);
    }
}
