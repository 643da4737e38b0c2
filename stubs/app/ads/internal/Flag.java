// Stand-in for Google Mobile Ads internals (not served): a flag with its default value.
package app.ads.internal;

public class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
