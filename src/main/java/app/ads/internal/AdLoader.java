/*
 * Declares the one call that starts an ad load from request parameters and returns its
 * asynchronous result.
 */
package app.ads.internal;

import futures.AsyncResult;

public interface AdLoader {
    AsyncResult loadAd(RequestParams params);
}
