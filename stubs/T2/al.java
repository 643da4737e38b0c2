// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class al {
    public final Bridge b = new Bridge();

    public static class Bridge {
        public void b(java.util.Map message) {
        }
    }
}
