// Stand-in for WorkManager internals (not served): a worker that waits for its constraints.
package androidx.work.impl.workers;

import futures.SettableResult;

public class ConstraintTrackingWorker {
    public final Object mLock = new Object();
    public boolean mAreConstraintsUnmet;
    public final SettableResult mFuture = new SettableResult();
}
