// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class Et {
    public <T> T b(String p0, int p1) {
        return null;
    }
}
