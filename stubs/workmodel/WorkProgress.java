// Stand-in for an SDK-internal class (not served): only the members its callers use.
package workmodel;

public class WorkProgress {
    public WorkProgress(String p0, work.WorkData p1) {
    }
}
