// Stand-in for GMS signin SignInOptions (not served): the default options.
package k3;

public class a_2 {
    public static final a_2 b = new a_2();
}
