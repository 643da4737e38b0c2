// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class r6 {
    public <T> T v1(Object p0) {
        return null;
    }
}
