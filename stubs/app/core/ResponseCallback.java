// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.core;

public class ResponseCallback {
    public void deliver(Object p0) {
    }
}
