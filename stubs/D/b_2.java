// Stand-in for ConstraintLayout (not served): only the members its callers use.
package D;

public class b_2 {
    public static void a(android.content.Context p0, android.content.res.XmlResourceParser p1, Object p2) {
    }
}
