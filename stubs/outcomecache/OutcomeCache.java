// Stand-in for OneSignal internals (not served): the outcome cache.
package outcomecache;

public class OutcomeCache {
    public Object database;
    public static void addInfluences(Object p0, Object p1, int p2) {
    }
}
