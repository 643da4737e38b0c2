// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package outcomes;

public class OutcomeRepository {
    public Object cache;
}
