// Stand-in for UMP (not served): a provider that hands out one instance.
package Z2;

public class N {
    public final Object a;

    public N(Object value) {
        this.a = value;
    }

    public Object a_4() {
        return a;
    }
}
