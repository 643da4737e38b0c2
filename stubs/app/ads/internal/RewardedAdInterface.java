// Stand-in for Google Mobile Ads internals (not served): the rewarded-ad binder interface.
package app.ads.internal;

import android.os.IInterface;

import app.ads.client.AdRequest;
import app.ads.client.ResponseInfo;
import app.dynamic.ObjectWrapper;

public interface RewardedAdInterface extends IInterface {
    void setActivity(ObjectWrapper activity);

    void setListener(RewardedAdListener listener);

    void loadAd(AdRequest request, RewardedLoadListener listener);

    ResponseInfo getResponseInfo();

    void loadAdSecure(AdRequest request, RewardedLoadListener listener);
}
