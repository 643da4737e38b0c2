// Stand-in for OneSignal internals (not served): the outcome cache.
package outcomecache;

public class OutcomeCache {
    public Object database;
}
