// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.widget;

public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
