// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class JH {
    public void j(vH p0, Uk p1) {
    }
}
