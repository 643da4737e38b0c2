// Stand-in for an SDK-internal class (not served): only the members its callers use.
package workmodel;

public class ProgressInserter {
    public void insert(workmodel.WorkProgress p0) {
    }
}
