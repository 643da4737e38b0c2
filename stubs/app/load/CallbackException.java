// Stand-in for Glide internals (not served): only the members its callers use.
package app.load;

public class CallbackException extends RuntimeException {
    /**
     * Drops the cause; Glide's CallbackException passes it to its superclass, so getCause()
     * returns it.
     */
    public CallbackException(Throwable p0) {
    }
}
