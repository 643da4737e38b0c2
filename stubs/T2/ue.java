// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class ue {
    public static void k(Object p0) {
    }
}
