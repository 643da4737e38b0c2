// Stand-in for Google Mobile Ads internals (not served): an ad web view's client.
package app.ads.internal;

public class WebViewClientHelper {
    public void notifyLoaded() {
    }

    public void attachHandlers(AdState state, AdLogger logger, AdCallback timer) {
    }

    public void attachListeners(AdState state, AdLogger logger, TaskRunner executor) {
    }
}
