// Stand-in for Google Mobile Ads internals (not served): an executor that returns futures.
package app.ads.internal;

import futures.AsyncResult;

public interface ListeningExecutor {
    AsyncResult submit(Object task);
}
