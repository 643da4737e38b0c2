// Stand-in for GA measurement internals (not served): only the members its callers use.
package app.script;

public class Scope {
    public void define(String p0, app.core.Value p1) {
    }
}
