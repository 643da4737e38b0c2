// Stand-in for Google Analytics measurement internals (not served): a consent status.
package measurement;

public enum ConsentStatus {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
