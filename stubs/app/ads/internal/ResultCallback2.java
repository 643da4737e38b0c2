// Stand-in for Google Mobile Ads internals (not served): a callback for one result or one failure.
package app.ads.internal;

public interface ResultCallback2 {
    void onResult(Object result);

    void onError(Exception error);

    void onFailure(Exception error);
}
