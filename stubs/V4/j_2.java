// Stand-in for an obfuscated SDK-internal class (OneSignal/measurement/billing) (not served): only the members its callers use.
package V4;

public class j_2 {
    public static void e(String p0) {
    }
    public static void h(String p0) {
    }
}
