// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package futures;

public class PendingFuture {
}
