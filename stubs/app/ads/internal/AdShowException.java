// Stand-in for Google Mobile Ads internals (not served): an ad could not be shown.
package app.ads.internal;

public class AdShowException extends Exception {
    public AdShowException(Throwable cause) {
        super(cause);
    }
}
