// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package constraints;

public class ConstraintWatcher {
    public Object currentValue;
    public Object callback;
    public void notifyCallback(Object callback, Object value) {
    }
}
