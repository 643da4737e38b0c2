// Stand-in for GMS cloudmessaging (not served): only the members its callers use.
package G2;

public class h_2 {
    public static Object w;
}
