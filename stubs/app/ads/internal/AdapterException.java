// Stand-in for Google Mobile Ads internals (not served): a mediation adapter failure.
package app.ads.internal;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
