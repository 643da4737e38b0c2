// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class t4_2 {
    public <T> T c() {
        return null;
    }
}
