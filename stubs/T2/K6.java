// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class K6 {
    public <T> T w() throws android.os.DeadObjectException {
        return null;
    }
}
