// Stand-in for GA measurement internals (not served): only the members its callers use.
package writer;

public class ResultWriter {
    public Object app;
    public void send(Object callback, byte[] data) {
    }
}
