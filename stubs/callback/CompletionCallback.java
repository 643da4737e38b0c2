// Stand-in for AndroidAsync internals (not served): only the members its callers use.
package callback;

public class CompletionCallback {
    public <T> T onComplete(Object p0, app.dispatch.FileRequest p1, Object p2) {
        return null;
    }
}
