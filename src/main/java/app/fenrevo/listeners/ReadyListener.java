/*
 * When the ready callback fires, mobile ads start on MainActivity only if its mobileAdsConfig
 * allows them; otherwise the callback does nothing.
 */
package app.fenrevo.listeners;

import com.evtenix.app.activity.MainActivity;

import ads.ReadyCallback;

public final class ReadyListener implements ReadyCallback {

    public final MainActivity activity;

    public ReadyListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onReady() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.mobileAdsConfig.isAllowed()) {
            mainActivity.initMobileAds();
        }
    }
}
