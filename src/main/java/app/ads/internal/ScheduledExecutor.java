/*
 * Scheduled thread pool whose core size and thread factory are both chosen by the caller when it
 * is constructed.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * Adds nothing to ScheduledThreadPoolExecutor.
 */
public final class ScheduledExecutor extends ScheduledThreadPoolExecutor {
    public ScheduledExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }
}
