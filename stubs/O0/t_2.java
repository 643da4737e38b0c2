// Stand-in for WorkManager Operation (not served): only the members its callers use.
package O0;

public interface t_2 {
    Q2.a_2 g = new Q2.a_2();
}
