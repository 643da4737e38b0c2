// Stand-in for androidx.fragment internals (not served): only the members its callers use.
package app.fragment;

public class NavigationController {
    public app.fragment.Page parent;
    public Host host;

    public static class Host {
        public Object context;
    }
    public app.loader.TaggedHolder callbacks;
}
