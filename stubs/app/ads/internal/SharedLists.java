// Stand-in for Google Mobile Ads internals (not served): shared immutable lists.
package app.ads.internal;

public final class SharedLists {
    public static final SharedList DEFAULT = new SharedList();
}
