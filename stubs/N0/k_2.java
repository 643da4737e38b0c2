// Stand-in for UMP (not served): the retry's failure listener.
package N0;

public class k_2 implements Q3.b_2 {
    public final Object a;
    public final int b;

    public k_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void b() {
        ((Z2.T_2) a).c(false);
    }
}
