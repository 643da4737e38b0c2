// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.widget;

public class DragHelper {
    public <T> T continueSettling() {
        return null;
    }
}
