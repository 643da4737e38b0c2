// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class b0_2 {
    public <T> T z(Object p0, int p1) {
        return null;
    }
}
