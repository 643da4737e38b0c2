// Stand-in for Google Mobile Ads internals (not served): shows an interstitial.
package app.ads.internal;

import android.content.Context;

public interface InterstitialShower {
    void showInterstitial(boolean immersive, Context context, ShowCallback callback) throws AdShowException;
}
