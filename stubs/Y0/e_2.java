// Stand-in for GMS internal sign-out callbacks (not served).
package Y0;

public interface e_2 {
}
