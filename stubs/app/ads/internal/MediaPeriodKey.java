// Stand-in for Google Mobile Ads internals (not served): identifies a media period.
package app.ads.internal;

public class MediaPeriodKey {
    public Object periodUid;

    public boolean isAd() {
        return false;
    }
}
