// Stand-in for GMS Api.AbstractClientBuilder (not served).
package M2;

public class b_2 {
}
