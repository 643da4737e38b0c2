// Stand-in for appcompat menu internals (not served): only the members its callers use.
package menu;

public class MenuDispatcher {
    public void performItemAction(android.view.MenuItem p0, Object p1, int p2) {
    }
}
