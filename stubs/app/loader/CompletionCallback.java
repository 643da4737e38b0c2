// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.loader;

public interface CompletionCallback {
    void onComplete();
}
