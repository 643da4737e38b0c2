// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class y4_2 {
    public byte[] d() {
        return null;
    }
}
