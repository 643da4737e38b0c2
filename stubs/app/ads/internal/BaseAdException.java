// Stand-in for Google Mobile Ads internals (not served): the SDK's base exception.
package app.ads.internal;

public class BaseAdException extends Exception {
    public final int code;

    public BaseAdException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }

    public BaseAdException(String message, int code) {
        super(message);
        this.code = code;
    }
}
