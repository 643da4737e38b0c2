// Stand-in for Google Mobile Ads (not served): init-thread switches; both off, so init runs on the calling thread.
package T2;

public class C8 {
    public static final C8 a = new C8();
    public static final C8 b = new C8();

    public final Object t() {
        return Boolean.FALSE;
    }
}
