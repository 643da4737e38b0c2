// Stand-in for OneSignal internals (not served): the smallest declaration its callers need.
package effects;

public class PendingOperation {
    public Object finalState;
    public Object fragment;
}
