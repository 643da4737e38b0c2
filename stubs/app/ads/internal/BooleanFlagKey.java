// Stand-in for Google Mobile Ads internals (not served): a boolean flag.
package app.ads.internal;

public class BooleanFlagKey extends Flag {
    public BooleanFlagKey(boolean defaultValue) {
        super(defaultValue);
    }
}
