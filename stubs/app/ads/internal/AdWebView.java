// Stand-in for Google Mobile Ads internals (not served): the ad web view.
package app.ads.internal;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public WebViewClientHelper client;

    public AdWebView(Context context) {
        super(context);
    }

    public WebViewClientHelper getClient() {
        return client;
    }

    public void addHandler(String name, MessageHandler handler) {
    }

    public void markLoaded() {
    }
    public void resetState() {
    }
    public <T> T overlay() {
        return null;
    }
    public void suspend() {
    }
}
