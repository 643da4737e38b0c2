// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class ComponentHost {
    public <T> T ensureReady() {
        return null;
    }
    public <T> T scheduler() {
        return null;
    }
}
