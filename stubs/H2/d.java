// Stand-in for GMS common Feature (not served).
package H2;

public class d {
}
