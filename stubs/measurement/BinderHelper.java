// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class BinderHelper {
    public boolean isSupported() {
        return false;
    }
    public boolean hasPending() {
        return false;
    }
    public app.task2.AppContext host;
}
