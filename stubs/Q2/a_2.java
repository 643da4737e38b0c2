// Stand-in for WorkManager Operation.State (not served): only the members its callers use.
package Q2;

public class a_2 {
}
