// Stand-in for Google Mobile Ads internals (not served): a media timeline; the stand-in's is empty.
package app.ads.internal;

public class MediaTimeline {
    public boolean isEmpty() {
        return true;
    }

    public Object getPeriodByUid(Object uid, Object period) {
        return period;
    }
}
