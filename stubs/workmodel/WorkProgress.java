// Stand-in for WorkManager internals (not served): only the members its callers use.
package workmodel;

public class WorkProgress {
    public WorkProgress(String p0, work.WorkData p1) {
    }
}
