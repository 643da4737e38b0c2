// Stand-in for Gson internals (not served): only the members its callers use.
package app.reflect;

public class AccessHelper {
    public static Object INSTANCE;
    public <T> T makeAccessible(java.lang.reflect.Constructor p0) {
        return null;
    }
}
