// Stand-in for an SDK-internal class (not served): only the members its callers use.
package workmodel;

public class WorkSpec {
    public int state;
}
