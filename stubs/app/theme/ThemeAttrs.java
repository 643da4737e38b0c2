// Stand-in for Material internals (not served): only the members its callers use.
package app.theme;

public class ThemeAttrs {
    public static android.util.TypedValue resolveOrThrow(int p0, android.content.Context p1, String p2) {
        // This always returns null. Material's resolveOrThrow returns the resolved value or throws
        // IllegalArgumentException.
        return null;
    }
}
