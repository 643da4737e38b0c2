// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.fragment;

public class CallbackEntry {
    public boolean recursive;
    public app.loader.LifecycleWatcher callback;
    public CallbackEntry(app.request.ResourceCallback p0, Object p1) {
    }
}
