// Stand-in for GA measurement internals (not served): only the members its callers use.
package app.core;

public class ResponseCallback {
    public void deliver(Object p0) throws android.os.RemoteException {
    }
}
