// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

import java.util.concurrent.TimeUnit;

public class Pw {
    public static <T> T R(Object p0, long p1, TimeUnit p2, Object p3) {
        return null;
    }
}
