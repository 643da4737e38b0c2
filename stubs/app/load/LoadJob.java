// Stand-in for Glide internals (not served): only the members its callers use.
package app.load;

public class LoadJob {
    public app.collections.CallbackList callbacks;
    public LoadFailure failure;
    public <T> T onCallbackDone() {
        return null;
    }
}
