// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package app.ads.internal;

import android.os.Parcelable.Creator;

public class CacheEntry {
    public static Creator<CacheEntry> CREATOR;
    public <T> T hasContents() {
        return null;
    }
    public <T> T getStream() {
        return null;
    }
    public <T> T isCompressed() {
        return null;
    }
    public <T> T isVerified() {
        return null;
    }
    public <T> T expiresAt() {
        return null;
    }
    public <T> T isStale() {
        return null;
    }
}
