// Stand-in for Ion / AndroidAsync internals (not served): only the members its callers use.
package response;

public class ResponseTask {
    public ResponseTask(app.dispatch.FileRequest p0, long p1, int p2, Object p3, shared.UriHolder p4) {
    }
}
