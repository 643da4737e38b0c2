// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package callbacks;

public class RefCallback {
    public RefCallback(Object p0, int p1) {
    }
}
