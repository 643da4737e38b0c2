// Stand-in for Google Analytics measurement internals (not served): a pending trigger.
package measurement;

public class TriggerEntry {
    public int source;
    public long timestamp;
}
