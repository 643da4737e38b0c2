// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package app.ads.internal;

public class SeekIndex {
    public <T> T durationUs() {
        return null;
    }
    public <T> T isSeekable() {
        return null;
    }
}
