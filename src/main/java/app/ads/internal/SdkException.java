package app.ads.internal;

/**
 * Either wraps a cause or passes an int to the base exception.
 */
public class SdkException extends BaseAdException {
    public SdkException(String str, Throwable th) {
        super(str, th);
    }

    public SdkException(String str, int i) {
        super(str, i);
    }
}
