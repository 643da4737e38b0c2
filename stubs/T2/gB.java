// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class gB {
    public gB(Object p0, Object p1) {
    }
}
