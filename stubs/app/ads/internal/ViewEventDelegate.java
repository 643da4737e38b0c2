// Stand-in for Google Mobile Ads internals (not served): hands a native ad view's events on.
package app.ads.internal;

import android.view.MotionEvent;
import org.json.JSONObject;

public interface ViewEventDelegate {
    void dispatchTouch(MotionEvent event);

    JSONObject getPayload();

    JSONObject getJson();

    void performClick();
}
