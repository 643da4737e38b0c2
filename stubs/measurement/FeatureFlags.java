// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class FeatureFlags {
    public static Object TRIGGERS;
    public static Object TRI_STATE_CONSENT;
    public static Object CONSENT_SYNC;
}
