// Stand-in for Google Mobile Ads internals (not served): the holder of the flag values.
package app.ads.client;

import app.ads.internal.FlagValues;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final FlagValues values = new FlagValues();
}
