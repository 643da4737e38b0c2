// Stand-in for Google Mobile Ads internals (not served): the registry of SDK listeners.
package app.ads.internal;

public class ListenerRegistry {
    public OutcomeTracker outcomeTracker;

    public void register(BannerCache bannerCache, SessionStore sessionStore, EventQueue eventQueue, PushRouter pushRouter, StoreCallback callback) {
    }
}
