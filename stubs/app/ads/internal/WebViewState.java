// Stand-in for Google Mobile Ads internals (not served): a web view's state.
package app.ads.internal;

public class WebViewState {
    public boolean handled;
}
