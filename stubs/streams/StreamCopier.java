// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package streams;

public class StreamCopier {
    public static void copy(Object p0, Object p1, boolean p2) {
    }
}
