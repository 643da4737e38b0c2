// Stand-in for Google Mobile Ads internals (not served): a future that runs listeners when done.
package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface AsyncResult<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
