// Stand-in for Google Mobile Ads internals (not served): a malformed lite message.
package app.ads.internal;

import java.io.IOException;

public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
