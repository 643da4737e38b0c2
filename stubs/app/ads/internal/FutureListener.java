// Stand-in for Google Mobile Ads internals (not served): told when a future succeeds or fails.
package app.ads.internal;

public interface FutureListener {
    void dispatch(Object result);

    void onError(Throwable error);
}
