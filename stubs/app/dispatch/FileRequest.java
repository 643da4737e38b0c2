// Stand-in for AndroidAsync internals (not served): only the members its callers use.
package app.dispatch;

public class FileRequest {
    public Object body;
    public Object loop;
    public Object file;
    public boolean async;
}
