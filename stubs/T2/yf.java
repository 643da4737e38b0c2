// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class yf {
    public static void F0(String p0, Z9 p1) {
    }
}
