// Stand-in for Google Mobile Ads internals (not served): an event sent to the collector's listeners.
package app.ads.internal;

public class CollectorEvent {
    public final int kind;

    public CollectorEvent(int kind) {
        this.kind = kind;
    }
}
