// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

public class RewardedAdLoader {
    public RewardedAdLoader(android.content.Context p0, String p1) {
    }
    public <T> T load(Object p0, app.ads.internal.AdLoadCallback p1) {
        return null;
    }
}
