// Stand-in for Glide internals (not served): only the members its callers use.
package app.cache;

public class GroupNode {
    public GroupNode(Object p0) {
    }
    public GroupNode(app.cache.PoolKey p0) {
    }
    public app.cache.GroupNode next;
    public app.cache.GroupNode prev;
    public java.util.ArrayList values;
    public Object key;
}
