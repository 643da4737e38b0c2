// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class Vv {
    public Vv(int p0) {
    }
    public byte[] a;
}
