// Stand-in for Google Mobile Ads internals (not served): a yes/no result or an error code.
package listeners;

public interface ResultCallback {
    void onResult(boolean result);

    void onError(int code);
}
