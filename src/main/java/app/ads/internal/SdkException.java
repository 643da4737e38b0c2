/*
 * Ad exception type that offers the base class's message-with-cause and message-with-code forms.
 */
package app.ads.internal;

public class SdkException extends BaseAdException {
    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }

    public SdkException(String message, int code) {
        super(message, code);
    }
}
