// Stand-in for Google Mobile Ads internals (not served): the holder of the flag values.
package adclient;

import app.ads.internal.FlagValues;

public final class ClientSingleton {
    public static final ClientSingleton instance = new ClientSingleton();
    public final FlagValues flags = new FlagValues();
}
