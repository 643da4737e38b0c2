// Stand-in for an SDK-internal class (not served): only the members its callers use.
package registry;

public class ObserverRegistry {
    public static void release(registry.ObserverRegistry p0) {
    }
}
