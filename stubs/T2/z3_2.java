// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class z3_2 {
    public void a() {
    }
    public void b() {
    }
    public int d;
    public String e;
}
