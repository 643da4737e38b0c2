/*
 * Passes the context and address straight to LinkOpener.open.
 */
package app.util;

import android.content.Context;

import links.LinkOpener;

/** Opens an address in the browser. */
public final class BrowserUtils {
    public static void openUrl(Context context, String url) {
        LinkOpener.open(context, url);
    }
}
