// Stand-in for Google Mobile Ads internals (not served): flag values; with no server every flag reads its default.
package app.ads.internal;

public class FlagValues {
    public Object get(Flag flag) {
        return flag.defaultValue;
    }

    public Object getValue(Flag flag) {
        return flag.defaultValue;
    }
}
