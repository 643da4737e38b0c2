// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.load;

public class CallbackException extends RuntimeException {
    public CallbackException(Throwable p0) {
    }
}
