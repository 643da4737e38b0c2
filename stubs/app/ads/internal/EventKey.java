// Stand-in for Google Mobile Ads internals (not served): an event and its extra.
package app.ads.internal;

public class EventKey {
    public Object event;
    public Object extra;
}
