// Stand-in for Google Mobile Ads internals (not served): list growth.
package app.ads.internal;

public class CollectionSizing {
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        return Math.max(capacity, minCapacity);
    }
}
