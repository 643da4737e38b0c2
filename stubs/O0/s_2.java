// Stand-in for WorkManager Operation.State.SUCCESS (not served): only the members its callers use.
package O0;

public class s_2 extends Q2.a_2 {
}
