// Stand-in for Firebase common's FirebaseApp (not served): the one default app.
package U3;

public class g_2 {
    private static final g_2 DEFAULT = new g_2();

    public static g_2 c() {
        return DEFAULT;
    }
}
