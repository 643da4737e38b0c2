// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package adlog;

public class AdLog {
    public static void error(String p0) {
    }
    public static void error(String p0, Exception p1) {
    }
}
