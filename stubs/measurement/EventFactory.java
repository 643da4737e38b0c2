// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class EventFactory {
    public <T> T createEvent(Object p0, Object p1, Object p2, long p3, boolean p4) {
        return null;
    }
}
