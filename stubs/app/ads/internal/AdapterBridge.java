// Stand-in for Google Mobile Ads internals (not served): bridges a mediation adapter.
package app.ads.internal;

public class AdapterBridge {
    public CallbackExecutor executor;
}
