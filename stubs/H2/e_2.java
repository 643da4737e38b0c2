// Stand-in for GMS common GoogleApiAvailability (not served): the shared instance.
package H2;

public class e_2 {
    public static final e_2 d = new e_2();
}
