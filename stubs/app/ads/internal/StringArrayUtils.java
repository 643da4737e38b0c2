// Stand-in for Google Mobile Ads internals (not served): immutable-list helpers.
package app.ads.internal;

import java.util.Arrays;

public class StringArrayUtils {
    public static StringArrayWrapper fromArray(Object[] items) {
        return new StringArrayWrapper(items.clone(), items.length);
    }
    
    public static StringArrayWrapper asList(int count, Object[] items) {
        return new StringArrayWrapper(Arrays.copyOf(items, count), count);
    }
}
