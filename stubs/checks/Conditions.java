// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package checks;

public class Conditions {
    public static void checkState(Object p0, boolean p1) {
    }
}
