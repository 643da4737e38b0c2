// Stand-in for RecyclerView internals (not served): only the members its callers use.
package app.layout;

public class BoundsCallback {
    public <T> T getParentStart() {
        return null;
    }
    public <T> T getParentEnd() {
        return null;
    }
    public <T> T getChildStart(android.view.View p0) {
        return null;
    }
    public <T> T getChildEnd(android.view.View p0) {
        return null;
    }
    public <T> T getChildAt(int p0) {
        return null;
    }
}
