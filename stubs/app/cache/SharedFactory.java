// Stand-in for Glide internals (not served): only the members its callers use.
package app.cache;

public class SharedFactory extends app.json.InstanceFactory {
    public static <T> T createStyle(android.content.Context p0, int p1) {
        return null;
    }
    public SharedFactory(int p0) {
    }
}
