/*
 * Declares a one-method callback that receives a result as a plain Object.
 */
package app.ads.internal;

public interface ResultCallback {
    void onResult(Object obj);
}
