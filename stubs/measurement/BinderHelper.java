// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class BinderHelper {
    public <T> T isSupported() {
        return null;
    }
    public <T> T hasPending() {
        return null;
    }
    public Object host;
}
