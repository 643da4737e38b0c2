package app.ads.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * Adds nothing to ScheduledThreadPoolExecutor. i is passed through as the core pool size.
 */
public final class ScheduledExecutor extends ScheduledThreadPoolExecutor {
    public ScheduledExecutor(int i, ThreadFactory threadFactory) {
        super(i, threadFactory);
    }
}
