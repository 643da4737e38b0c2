// Stand-in for Google Mobile Ads internals (not served): a load that starts once.
package app.ads.internal;

import futures.AsyncResult;
import java.util.concurrent.ScheduledExecutorService;

public class PendingLoad {
    public boolean started;
    public AsyncResult future;
    public ScheduledExecutorService scheduler;
    public Object request;
    
    public void start() {
    }
}
