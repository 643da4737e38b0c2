// Stand-in for GA measurement internals (not served): only the members its callers use.
package app.core;

public class Value {
}
