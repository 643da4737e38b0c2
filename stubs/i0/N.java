// Stand-in name for an R8 string-concatenation helper: h = prefix + value.
package i0;

public final class N {
    private N() {
    }

    public static String h(String prefix, Object value) {
        return prefix + value;
    }
}
