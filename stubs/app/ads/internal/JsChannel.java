// Stand-in for Google Mobile Ads internals (not served): posts a message to a page.
package app.ads.internal;

import java.util.Map;

public interface JsChannel {
    void post(Map message);
}
