// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class PolicyHolder {
    public Object source;
    public PolicyHolder(Object p0, int p1) {
    }
    public static <T> T fromBundle(int p0, Object p1) {
        return null;
    }
    public <T> T hasDecision() {
        return null;
    }
    public PolicyHolder(Object p0, Object p1, int p2) {
    }
    public static <T> T isHigherPriority(int p0, int p1) {
        return null;
    }
}
