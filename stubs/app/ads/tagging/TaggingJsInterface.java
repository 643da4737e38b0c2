// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.tagging;

import android.content.Context;
import android.webkit.WebView;
import app.ads.internal.ClickUrlAppender;

public class TaggingJsInterface {
    public WebView webView;
    public Context context;
    public ClickUrlAppender clickUrlAppender;
    public app.ads.internal.ClickUrlAppender signalAppender;
    public UrlHandler urlHandler;

    public interface UrlHandler {
        void handleUrl(String url, Object extras);
    }
}
