// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package nullchecks;

public class ParameterChecks {
    public static void requireNotNull(Object p0, Object p1) {
    }
}
