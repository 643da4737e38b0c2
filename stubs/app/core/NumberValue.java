// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.core;

public class NumberValue extends Value {
    public Object number;
}
