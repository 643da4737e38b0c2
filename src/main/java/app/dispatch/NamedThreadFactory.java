/*
 * Creates threads in one of two modes picked by constructor. With a prefix, threads go into the
 * security manager's thread group, or the caller's when there is none, and are named prefix plus a
 * counter starting at 1. Without one, it delegates to the JDK default factory, wraps each runnable
 * in P2.b_2 and names threads GAC_Executor[n] with n from 0. The group field holds a ThreadGroup
 * in the first mode and a ThreadFactory in the second, so mode must match it.
 */
package app.dispatch;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    public final AtomicInteger threadCounter;
    public final Object group;
    public final String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        this.mode = 0;
        this.threadCounter = new AtomicInteger(1);
        SecurityManager securityManager = System.getSecurityManager();
        this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = namePrefix;
    }

    public NamedThreadFactory() {
        this.mode = 1;
        this.threadCounter = new AtomicInteger();
        this.group = Executors.defaultThreadFactory();
        this.namePrefix = "GAC_Executor";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Thread thread = new Thread((ThreadGroup) this.group, runnable, this.namePrefix + this.threadCounter.getAndIncrement(), 0L);
                // New threads take daemon status and priority from the creating thread, so both
                // are reset to non-daemon and normal priority 5.
                if (thread.isDaemon()) {
                    thread.setDaemon(false);
                }
                if (thread.getPriority() != 5) {
                    thread.setPriority(5);
                }
                return thread;
            default:
                Thread newThread = ((ThreadFactory) this.group).newThread(new P2.b_2(runnable, 0));
                int andIncrement = this.threadCounter.getAndIncrement();
                newThread.setName(this.namePrefix + "[" + andIncrement + "]");
                return newThread;
        }
    }
}
