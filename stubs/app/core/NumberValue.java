// Stand-in for GA measurement internals (not served): only the members its callers use.
package app.core;

public class NumberValue extends Value {
    public Object number;
}
