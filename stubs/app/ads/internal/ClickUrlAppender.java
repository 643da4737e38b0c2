// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

public class ClickUrlAppender {
    public <T> T appendClickSignal(android.net.Uri p0, android.content.Context p1, android.webkit.WebView p2, Object p3) {
        return null;
    }
}
