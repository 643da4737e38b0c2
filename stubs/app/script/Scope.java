// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.script;

public class Scope {
    public void define(String p0, app.core.Value p1) {
    }
}
