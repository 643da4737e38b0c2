// Stand-in for Glide internals (not served): only the members its callers use.
package app.loader;

public class LifecycleWatcher {
    public Object controller;
    public Object owner;
}
