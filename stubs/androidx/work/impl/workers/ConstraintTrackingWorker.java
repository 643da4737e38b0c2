// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public Object mLock;
    public Object mAreConstraintsUnmet;
    public Object mFuture;
}
