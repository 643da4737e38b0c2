/*
 * Bundles the services needed to wire a listener registry and, optionally, a web view's client.
 * applyConfig first registers four stores and an in-app callback in the registry under its lock,
 * then attaches web view handlers and listeners when a flag allows it.
 */
package app.ads.internal;

import adclient.ClientSingleton;

import java.util.Objects;

public final class ServiceHolder {
    public final InAppStore inAppStore;
    public final BannerCache bannerCache;
    public final PushRouter pushRouter;
    public final EventQueue eventQueue;
    public final SessionStore sessionStore;
    public final OutcomeTracker outcomeTracker;
    public final TaskRunner executor;
    public final AdCallback timer;
    public final AdLogger logger;
    public final AdState jobQueue;

    public ServiceHolder(BannerCache bannerCache, InAppStore inAppStore, SessionStore sessionStore, EventQueue eventQueue, PushRouter pushRouter, OutcomeTracker outcomeTracker, TaskRunner executor, AdCallback timer, AdLogger logger, AdState jobQueue) {
        this.bannerCache = bannerCache;
        this.inAppStore = inAppStore;
        this.sessionStore = sessionStore;
        this.eventQueue = eventQueue;
        this.pushRouter = pushRouter;
        this.outcomeTracker = outcomeTracker;
        this.executor = executor;
        this.timer = timer;
        this.logger = logger;
        this.jobQueue = jobQueue;

    }

    public final void applyConfig(ListenerBundle bundle, AdWebView webView) {
        ListenerRegistry registry = bundle.registry;
        // requireNonNull fails before anything is registered when the in-app store is missing.
        Objects.requireNonNull(inAppStore);
        StoreCallback callback = new StoreCallback(inAppStore, 1);
        // Registration and the outcome tracker assignment happen together under the registry's
        // monitor, so another thread that locks it sees both updates or neither.
        synchronized (registry) {
            registry.register(bannerCache, sessionStore, eventQueue, pushRouter, callback);
            registry.outcomeTracker = outcomeTracker;
        }

        // Attaching needs the flag enabled, a web view and a client; if any is missing the step is
        // skipped with no error. Handlers are attached before listeners.
        if (((Boolean) ClientSingleton.instance.flags.get(FlagKeys.attachWebViewServices)).booleanValue() && webView != null && webView.getClient() != null) {
            WebViewClientHelper client = webView.getClient();
            client.attachHandlers(jobQueue, logger, timer);
            client.attachListeners(jobQueue, logger, executor);
        }
    }
}
