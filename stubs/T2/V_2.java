// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class V_2 {
    public void G(Object p0, int p1, int p2, boolean p3) {
    }
}
