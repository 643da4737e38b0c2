// Stand-in for WorkManager internals (not served): a future whose value is set later.
package futures;

public class SettableResult {
    public Object value;

    /**
     * Returns at once, even before set, where a real settable future's get waits for a value.
     */
    public Object get() throws Exception {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }

    public void setFuture(Object future) {
    }

    public void setException(Throwable error) {
    }
}
