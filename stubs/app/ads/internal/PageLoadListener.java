// Stand-in for Google Mobile Ads internals (not served): told when a page event ends.
package app.ads.internal;

public interface PageLoadListener {
    void onEventResult(String eventId, int index, String flag, boolean value);
}
