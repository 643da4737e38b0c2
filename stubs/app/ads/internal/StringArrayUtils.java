// Stand-in for Google Mobile Ads internals (not served): immutable-list helpers.
package app.ads.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class StringArrayUtils {
    public static List fromArray(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }

    public static List asList(int count, Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(items, count)));
    }
}
