// Stand-in for WorkManager internals (not served): only the members its callers use.
package workmodel;

public class WorkSpec {
    public int state;
}
