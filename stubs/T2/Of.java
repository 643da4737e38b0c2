// Stand-in for a Google Mobile Ads internal callback (not served): only the members its callers use.
package T2;

public interface Of {
    T3.b_2 getTimeoutFuture();

    void dispatchTo(Object value);

    void onTaskError(Throwable error);
}
