// Stand-in for GA measurement internals (not served): only the members its callers use.
package app.core;

public class ContextState implements Cloneable {
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
