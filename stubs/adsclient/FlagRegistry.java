// Stand-in for Google Mobile Ads internals (not served): the holder of the flag values.
package adsclient;

import app.ads.internal.FlagValues;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagValues store = new FlagValues();
}
