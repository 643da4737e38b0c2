// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class ComponentHost {
    public <T> T ensureReady() {
        return null;
    }
    public android.os.Handler scheduler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }
}
