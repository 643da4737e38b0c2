// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.fragment;

public class NavigationController {
    public Object parent;
    public Object host;
    public Object callbacks;
}
