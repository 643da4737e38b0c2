// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

public class WorkSpecStore {
    public Object helper;
    public Object dao;
}
