// Stand-in for WorkManager internals (not served): only the members its callers use.
package workmodel;

public class ProgressInserter {
    public void insert(workmodel.WorkProgress p0) {
    }
}
