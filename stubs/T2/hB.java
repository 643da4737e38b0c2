// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class hB {
    public java.util.Map a;
    public java.util.Map b;
}
