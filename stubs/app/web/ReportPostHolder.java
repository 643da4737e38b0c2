// Stand-in for androidx.webkit's provider-factory adapter (not served); handleMessage is Play Billing's setup-finished callback.
package app.web;

import android.webkit.WebView;

import app.messages.WebMessage;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface ReportPostHolder {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    String[] getFeatures();

    StaticsBoundaryInterface getStatics();

    String[] getSupportedFeatures();

    void handleMessage(WebMessage message);

    void onNoop();

    default void report(app.ads.internal.ContextKey p0, java.util.ArrayDeque p1, String p2) {
    }
}
