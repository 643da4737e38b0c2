// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class d2_2 {
    public Object a;
    public void f(String p0) {
    }
    public Object e;
    public Object d;
    public Object D;
    public Object n;
}
