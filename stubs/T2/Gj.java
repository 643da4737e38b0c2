// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class Gj {
    public static void f(String p0, String p1) {
    }
}
