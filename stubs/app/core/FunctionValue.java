// Stand-in for GA measurement internals (not served): only the members its callers use.
package app.core;

public class FunctionValue {
    public <T> T invoke(app.script.Scope p0, Object p1) {
        return null;
    }
}
