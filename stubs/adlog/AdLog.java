// Stand-in for an SDK-internal class (not served): only the members its callers use.
package adlog;

public class AdLog {
    public static void error(String p0) {
    }
    public static void error(String p0, Exception p1) {
    }
}
