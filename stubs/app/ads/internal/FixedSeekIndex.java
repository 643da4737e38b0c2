// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package app.ads.internal;

public class FixedSeekIndex {
    public FixedSeekIndex(long p0, long p1) {
    }
}
