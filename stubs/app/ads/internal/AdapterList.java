// Stand-in for Google Mobile Ads internals (not served): the known mediation adapters.
package app.ads.internal;

public class AdapterList {
    public AdapterInfo find(Object name) {
        return null;
    }
}
