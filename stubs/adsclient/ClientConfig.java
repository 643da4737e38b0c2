// Stand-in for Google Mobile Ads internals (not served): the holder of the flag values.
package adsclient;

import app.ads.internal.FlagValues;

public final class ClientConfig {
    public static final ClientConfig INSTANCE = new ClientConfig();
    public final FlagValues flags = new FlagValues();
}
