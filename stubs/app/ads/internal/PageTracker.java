// Stand-in for Google Mobile Ads internals (not served): tracks pages by id.
package app.ads.internal;

public class PageTracker {
    public void release(String id) {
    }
}
