// Stand-in for Google Mobile Ads (not served): flag registry; every flag reads its default.
package T2;

public class c8 {
    public final Object a(b8 flag) {
        return flag.b;
    }
}
