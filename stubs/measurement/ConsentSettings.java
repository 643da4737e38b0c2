// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class ConsentSettings {
    public ConsentSettings(Object p0, int p1, Object p2, Object p3) {
    }
    public ConsentSettings(int p0, Object p1, Object p2, Object p3) {
    }
    public static <T> T fromBundle(int p0, Object p1) {
        return null;
    }
    public Object statuses;
    public static <T> T personalizationFrom(Object p0) {
        return null;
    }
}
