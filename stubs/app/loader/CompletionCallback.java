// Stand-in for Glide internals (not served): only the members its callers use.
package app.loader;

public interface CompletionCallback extends support.DismissCallback {
    void onComplete();
}
