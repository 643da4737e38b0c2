// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package receivers;

public class ReceiverApi33 {
    public static void register(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
    }
}
