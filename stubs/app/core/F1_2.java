// Stand-in for measurement Gservices access check (not served): only the members its callers use.
package app.core;

public final class F1_2 {
    public static boolean a() {
        return false;
    }

    public static boolean b(android.content.Context context) {
        return false;
    }
}
