// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class qx {
    public static <T> T d(int p0, int p1) {
        return null;
    }
}
