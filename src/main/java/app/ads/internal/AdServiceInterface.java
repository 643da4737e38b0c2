/*
 * Declares the binder-facing contract for an ad service. The load methods take a wrapped object,
 * an AdRequest and string arguments, and most also take an AdLoadListener. The other methods
 * start, pause, resume and destroy the service, report whether it is ready or initialized, and
 * return configuration parcels. Because it extends IInterface, a local stub or a remote proxy can
 * both stand behind this type.
 */
package app.ads.internal;

import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

import app.ads.client.AdRequest;
import app.ads.client.AdSize;
import app.ads.client.AdapterInfo;
import app.dynamic.ObjectWrapper;

/**
 * Callers hold the service through this type, so the same calls work on a remote proxy and on a
 * local stub. asBinder() is inherited from IInterface.
 */
public interface AdServiceInterface extends IInterface {
    void showInterstitial(ObjectWrapper objectWrapper);

    void loadBannerAd(ObjectWrapper objectWrapper, AdRequest adRequest, String str, AdLoadListener adLoadListener);

    /**
     * This sized variant has the same parameter list as loadAdWithSize below: an AdSize, then the
     * request, two strings and the listener.
     */
    void loadBannerAdSized(ObjectWrapper objectWrapper, AdSize adSize, AdRequest adRequest, String str, String str2, AdLoadListener adLoadListener);

    void loadAdWithSize(ObjectWrapper objectWrapper, AdSize adSize, AdRequest adRequest, String str, String str2, AdLoadListener adLoadListener);

    void loadAppOpenAd(ObjectWrapper objectWrapper, AdRequest adRequest, String str, AdLoadListener adLoadListener);

    /**
     * Unlike the other single-ad load methods, this one takes NativeAdOptions and no
     * AdLoadListener argument.
     */
    void loadNativeAd(ObjectWrapper objectWrapper, AdRequest adRequest, NativeAdOptions nativeAdOptions, String str);

    void showRewardedAd(ObjectWrapper objectWrapper);

    void initialize(ObjectWrapper objectWrapper);

    VideoControllerProxy getVideoController();

    AdLoaderProxy getAdLoader();

    void loadAdForUnit(String str, AdRequest adRequest);

    void clearCache();

    AdInfoParcel getAdSize();

    void setImmersiveMode(boolean z);

    boolean isReady();

    boolean isInitialized();

    void pause();

    AdInfoParcel getMediationInfo();

    /**
     * The KeywordList is passed next to a raw ArrayList whose element type is not declared here.
     */
    void loadAdsWithKeywords(ObjectWrapper objectWrapper, KeywordList keywordList, ArrayList arrayList);

    void loadInterstitial(ObjectWrapper objectWrapper, AdRequest adRequest, String str, String str2, AdLoadListener adLoadListener);

    void loadRewardedAd(ObjectWrapper objectWrapper, AdRequest adRequest, String str, AdLoadListener adLoadListener);

    void resume();

    void destroy();

    /**
     * getContext returns the same ObjectWrapper type that this method accepts.
     */
    void setContext(ObjectWrapper objectWrapper);

    void start();

    /**
     * This is the widest load call: beyond the usual request, strings and listener, it carries a
     * ParcelableAdSettings and a raw List.
     */
    void loadMultiAd(ObjectWrapper objectWrapper, AdRequest adRequest, String str, String str2, AdLoadListener adLoadListener, ParcelableAdSettings adSettings, List list);

    void loadNativeAds(ObjectWrapper objectWrapper, NativeAdOptions nativeAdOptions, List list);

    ObjectWrapper getContext();

    SettingsParcel getSettings();

    AdConfigParcel getAdConfig();

    AdapterInfo getAdapterInfo();
}
