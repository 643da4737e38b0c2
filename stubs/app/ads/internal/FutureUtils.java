// Stand-in for Google Mobile Ads internals (not served): future helpers; the stand-in adds no timeout.
package app.ads.internal;

import futures.AsyncResult;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FutureUtils {
    public static AsyncResult withTimeout(AsyncResult future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return future;
    }
}
