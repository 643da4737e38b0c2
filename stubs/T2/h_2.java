// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

public class h_2 implements java.util.Comparator {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
