// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.ads.tagging;

import android.content.Context;
import android.webkit.WebView;
import app.ads.internal.ClickUrlAppender;

public class TaggingJsInterface {
    public WebView webView;
    public Context context;
    public ClickUrlAppender clickUrlAppender;
    public Object signalAppender;
    public Object urlHandler;
}
