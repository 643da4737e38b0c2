// Stand-in for an SDK's default provider value (not served).
package defaults;

public final class Defaults {
    public static final Object FALLBACK = new Object();
}
