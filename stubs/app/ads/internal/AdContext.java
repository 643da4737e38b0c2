// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.ads.internal;

public class AdContext {
    public Object pendingLoad;
    public Object state;
}
