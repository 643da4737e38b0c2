// Stand-in for GMS common.internal Preconditions (not served).
package K2;

public final class D_2 {
    public static void a(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static <T> T i(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
