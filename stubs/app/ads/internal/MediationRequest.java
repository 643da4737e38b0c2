// Stand-in for Google Mobile Ads internals (not served): a mediation signal request.
package app.ads.internal;

import android.content.Context;

public class MediationRequest {
    public Context context;
    public String format;
    public Config config;

    public static class Config {
        public Object parcel;
    }
}
