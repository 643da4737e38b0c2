// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class g0_2 {
    public static void V(String p0, boolean p1) {
    }
    public static <T> T E(String p0, boolean p1) {
        return null;
    }
    public static <T> T c(String p0) {
        return null;
    }
}
