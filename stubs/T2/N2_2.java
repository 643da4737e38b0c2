// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class N2_2 {
    public String m;
    public String a;
    public Object e;
    public Object d;
    public Object E;
    public Object o;
    public N2_2(d2_2 p0) {
    }
}
