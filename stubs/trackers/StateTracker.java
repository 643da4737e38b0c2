// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package trackers;

public class StateTracker {
    public Object currentState;
}
