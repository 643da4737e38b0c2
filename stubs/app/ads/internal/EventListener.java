// Stand-in for Google Mobile Ads internals (not served): told when an event fails.
package app.ads.internal;

public interface EventListener {
    void onEventFailed(EventType event, Object extra, Throwable error);
}
