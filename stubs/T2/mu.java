// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class mu {
    public <T> T c(Throwable p0) {
        return null;
    }
    public void N(boolean p0) {
    }
}
