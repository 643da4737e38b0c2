// Stand-in for Google Mobile Ads (not served): a flag with its default value.
package T2;

public class b8 {
    public final Object b;

    public b8(Object defaultValue) {
        this.b = defaultValue;
    }
}
