// Stand-in for OneSignal internals (not served): an outcome event.
package outcomeevent;

public class OutcomeEvent {
    public long timestamp;
}
