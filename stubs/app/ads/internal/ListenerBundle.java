// Stand-in for Google Mobile Ads internals (not served): holds the listener registry.
package app.ads.internal;

public class ListenerBundle {
    public final ListenerRegistry registry = new ListenerRegistry();
}
