// Stand-in for Google Mobile Ads internals (not served): the registry of loaded pages.
package app.ads.internal;

public class PageRegistry {
    public final PageTracker tracker = new PageTracker();
}
