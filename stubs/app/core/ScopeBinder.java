// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.core;

public interface ScopeBinder {
    app.script.Scope addFunction(Value value);
}
