// Stand-in for AndroidAsync internals (not served): only the members its callers use.
package app.dispatch;

public class RequestTask implements Runnable {
    public RequestTask(app.dispatch.FileRequest p0, int p1) {
    }

    public RequestTask(Object p0, int p1) {
    }

    @Override
    public void run() {
    }
}
