// Stand-in for Google Mobile Ads internals (not served): the SDK's executors.
package app.ads.internal;

import java.util.concurrent.Executor;

public class AdExecutors {
    public static final Executor defaultExecutor = Runnable::run;
    public static final java.util.concurrent.ScheduledExecutorService SCHEDULED = java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
}
