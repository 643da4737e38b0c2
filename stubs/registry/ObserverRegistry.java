// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package registry;

public class ObserverRegistry {
    public static void release(registry.ObserverRegistry p0) {
    }
}
