// Stand-in for GA measurement internals (not served): only the members its callers use.
package app.core;

public interface ScopeBinder {
    app.script.Scope addFunction(Value value);
}
