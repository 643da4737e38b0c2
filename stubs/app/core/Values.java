// Stand-in for GA measurement internals (not served): only the members its callers use.
package app.core;

public class Values {
    public static <T> T classify(Object p0) {
        return null;
    }
}
