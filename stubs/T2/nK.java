// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class nK {
    public nK(int p0, oj p1, int p2, lK p3, int p4, String p5) {
    }
}
