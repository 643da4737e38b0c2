// Stand-in for GMS common (not served): only the members its callers use.
package H2;

public class j_2 {
    public Object u;
}
