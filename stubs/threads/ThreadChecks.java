// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package threads;

public class ThreadChecks {
    public static <T> T isMainThread() {
        return null;
    }
}
