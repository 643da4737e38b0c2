// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class Hp {
    public static <T> T c(Sp p0, rt p1) {
        return null;
    }
    public static <T> T a() {
        return null;
    }
    public static void b(rt p0) {
    }
}
