// Stand-in for Google Mobile Ads internals (not served): a timeline made of child timelines.
package app.ads.internal;

public class CompositeTimeline extends MediaTimeline {
    public MediaTimeline[] children = new MediaTimeline[0];
}
