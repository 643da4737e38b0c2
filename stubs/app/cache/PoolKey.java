// Stand-in for Glide internals (not served): only the members its callers use.
package app.cache;

public class PoolKey {
    public void offer() {
    }
}
