// Stand-in for Google Mobile Ads internals (not served): a native ad view's owner.
package app.ads.internal;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.Map;
import org.json.JSONObject;

public interface NativeViewDelegate {
    void onTouch(View view, MotionEvent event);
    
    JSONObject getPayloadJson();
    
    JSONObject getViewJson();
    
    Map getAssetViews();
    
    void onClick(ViewGroup view);
}
