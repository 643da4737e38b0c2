// Stand-in for Google Mobile Ads internals (not served): media data that cannot be parsed.
package app.ads.internal;

import java.io.IOException;

public class MalformedDataException extends IOException {
    public MalformedDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MalformedDataException create(Throwable cause, String message) {
        return new MalformedDataException(message, cause);
    }
}
