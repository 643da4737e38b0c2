// Stand-in for Google Mobile Ads internals (not served): the smallest declaration its callers need.
package app.ads.internal;

public class ProgressiveLoader {
    public Object streamHeaders;
    public Object seekIndex;
    public long durationUs;
    public Object live;
    public boolean lengthKnown;
    public boolean dataType;
    public Object listener;
    public boolean prepared;
    public void maybeFinishPrepare() {
    }
}
