// Stand-in for Google Mobile Ads internals (not served): the holder of the flag values.
package adclient;

import app.ads.internal.FlagValues;

public final class FlagHolder {
    public static final FlagHolder instance = new FlagHolder();
    public final FlagValues flags = new FlagValues();
}
