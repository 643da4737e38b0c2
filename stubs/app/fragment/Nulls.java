// Stand-in for androidx.fragment internals (not served): only the members its callers use.
package app.fragment;

public class Nulls {
    public static void check(Object p0) {
    }
}
