// Stand-in for Google Mobile Ads internals (not served): a loaded mediation ad.
package app.ads.internal;

public class ADObject {
    public Object wrapper;
}
