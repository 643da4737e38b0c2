// Stand-in for measurement Gservices contract (not served): only the members its callers use.
package app.core;

public final class A1_2 {
    public static final android.net.Uri a = android.net.Uri.EMPTY;
}
