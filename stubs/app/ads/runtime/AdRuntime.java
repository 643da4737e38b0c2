// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.ads.runtime;

import app.ads.client.AdRegistry;

public class AdRuntime {
    public static AdRuntime INSTANCE;
    public AdRegistry adRegistry;
    public Object exceptionReporter;
}
