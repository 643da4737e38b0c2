// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package futures;

public class SettableResult {
    public <T> T get() {
        return null;
    }
    public void setFuture(Object p0) {
    }
}
