// Stand-in for Gson internals (not served): only the members its callers use.
package app.json;

public class TypeUtils {
    public static <T> T canonicalize(java.lang.reflect.Type p0) {
        // Always null; Gson's $Gson$Types.canonicalize returns the canonical Type.
        return null;
    }
    public static <T> T getRawType(Object p0) {
        return null;
    }
}
