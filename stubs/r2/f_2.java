// Stand-in for Google Mobile Ads util (not served): only the members its callers use.
package r2;

public class f_2 {
    public static void e(android.util.JsonWriter p0, java.util.Map p1) {
    }
}
