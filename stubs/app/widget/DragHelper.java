// Stand-in for Material internals (not served): only the members its callers use.
package app.widget;

public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
