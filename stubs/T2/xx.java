// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class xx {
    public static <T> T q(int p0, Object[] p1) {
        return null;
    }
}
