// Stand-in for GMS base internals (not served): only the members its callers use.
package app.common;

public class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
