// Stand-in for androidx.fragment internals (not served): only the members its callers use.
package app.fragment;

public class CallbackEntry {
    public boolean recursive;
    public app.loader.LifecycleWatcher callback;
    public CallbackEntry(app.request.ResourceCallback p0, Object p1) {
    }
}
