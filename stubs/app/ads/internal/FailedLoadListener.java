// Stand-in for Google Mobile Ads internals (not served): told when an ad fails to load.
package app.ads.internal;

import adclient.AdErrorInfo;

public interface FailedLoadListener {
    void onFailedToLoad(AdErrorInfo error);
}
