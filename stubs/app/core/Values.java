// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.core;

public class Values {
    public static <T> T classify(Object p0) {
        return null;
    }
}
