// Stand-in for Google Mobile Ads internals (not served): a web view that runs scripts.
package webview;

import android.content.Context;
import android.webkit.WebView;

public class ScriptableWebView extends WebView {
    public ScriptableWebView(Context context) {
        super(context);
    }
}
