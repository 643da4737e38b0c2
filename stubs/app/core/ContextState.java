// Stand-in for an SDK-internal class (not served): only the members its callers use.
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
