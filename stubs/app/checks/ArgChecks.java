// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package app.checks;

public class ArgChecks {
    public static void checkNotNull(Object p0) {
    }
    public static void checkNotEmpty(Object p0) {
    }
}
