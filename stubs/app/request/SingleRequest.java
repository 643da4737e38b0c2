// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.request;

public class SingleRequest {
    public Object stateVerifier;
    public Object lock;
    public <T> T onLoadFailed(app.load.LoadFailure p0, int p1) {
        return null;
    }
}
