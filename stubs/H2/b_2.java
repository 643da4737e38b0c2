// Stand-in for GMS common ConnectionResult (not served).
package H2;

public class b_2 {
}
