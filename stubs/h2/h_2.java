// Stand-in for Google Mobile Ads (not served): the banner view base; with no ad network it stays an empty plain view.
package h2;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public String adUnitId;
    public e_2 adSize;
    public d request;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    // loadAd: the request is kept; nothing is fetched.
    public void a(d request) {
        this.request = request;
    }
}
