// Stand-in for Google Mobile Ads internals (not served): a store callback; kind picks which.
package app.ads.internal;

public class StoreCallback {
    public final Object store;
    public final int kind;

    public StoreCallback(Object store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
