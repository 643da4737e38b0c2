// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.runtime;

import app.ads.client.AdRegistry;

public class AdRuntime {
    public static AdRuntime INSTANCE;
    public AdRegistry adRegistry;
    public Reporter exceptionReporter;

    public interface Reporter {
        void reportException(String tag, Throwable error);
    }
}
