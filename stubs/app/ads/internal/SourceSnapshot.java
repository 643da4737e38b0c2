// Stand-in for Google Mobile Ads internals (not served): a media source's last timeline.
package app.ads.internal;

public class SourceSnapshot {
    public MediaTimeline timeline;
}
