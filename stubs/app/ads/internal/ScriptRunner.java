// Stand-in for Google Mobile Ads internals (not served): runs a script in a web view.
package app.ads.internal;

import android.webkit.WebView;

public final class ScriptRunner {
    public static void runScript(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
