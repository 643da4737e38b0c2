// Stand-in for Google Mobile Ads internals (not served): the key registry (crypto); nothing to register here.
package app.ads.internal;

public final class KeyRegistry {
    public static void initialize() {
    }
}
