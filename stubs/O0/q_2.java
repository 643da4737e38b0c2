// Stand-in for WorkManager Operation.State.FAILURE (not served): only the members its callers use.
package O0;

public class q_2 extends Q2.a_2 {
    public Throwable i;
}
