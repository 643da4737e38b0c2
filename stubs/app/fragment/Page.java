// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.fragment;

public class Page {
    public NavigationController getChildController() {
        return null;
    }
}
