// Stand-in for Glide internals (not served): only the members its callers use.
package app.concurrent;

public class RunGuard {
    public boolean strictMode;
    public Handler errorHandler;

    public interface Handler {
        void handle(Throwable error);
    }
}
