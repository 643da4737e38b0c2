// Stand-in for Google Mobile Ads internals (not served): argument checks.
package app.ads.internal;

public final class Checks {
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}
