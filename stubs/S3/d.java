// Stand-in for Play Billing's shaded immutable list (not served): factory.
package S3;

import java.util.Arrays;

public final class d {
    /** The first n items as a fixed list. */
    public static g_2 m(int n, Object[] items) {
        return new g_2(Arrays.copyOf(items, n));
    }
}
