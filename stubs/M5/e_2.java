// Stand-in name for Kotlin's Intrinsics (served with OkHttp): e = checkNotNullParameter.
package M5;

public final class e_2 {
    private e_2() {
    }

    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
