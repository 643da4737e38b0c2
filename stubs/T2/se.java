// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class se {
    public void b(RuntimeException p0) {
    }

    public void b(android.os.DeadObjectException p0) {
    }

    public void a(na p0) {
    }
}
