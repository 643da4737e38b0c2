// Stand-in for GMS Tasks internals (not served): only the members its callers use.
package app.tasks;

public class SuccessCallback {
    public <T> T then(Object p0) {
        return null;
    }
}
