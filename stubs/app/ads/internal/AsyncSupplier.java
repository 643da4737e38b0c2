// Stand-in for Google Mobile Ads internals (not served): supplies a future.
package app.ads.internal;

import futures.AsyncResult;

public interface AsyncSupplier {
    AsyncResult fetchWithTimeout();
}
