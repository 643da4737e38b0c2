// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class co {
    public boolean v;
    public Object u;
    public Object A;
    public Object C;
    public void e() {
    }
}
