// Stand-in for GMS Tasks (not served): only the members its callers use.
package n3;

public interface a_2 {
}
