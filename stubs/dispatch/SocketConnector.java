// Stand-in for AndroidAsync internals (not served): only the members its callers use.
package dispatch;

public class SocketConnector {
    public boolean isCancelled() {
        return false;
    }
    public Object request;
    public Object channel;
    public void fail(RuntimeException p0, Object p1, Object p2) {
    }
}
