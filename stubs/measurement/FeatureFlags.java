// Stand-in for Google Analytics measurement internals (not served): the feature flags; all off.
package measurement;

public class FeatureFlags {
    public static final FeatureFlag TRIGGERS = new FeatureFlag();
    public static final FeatureFlag TRI_STATE_CONSENT = new FeatureFlag();
    public static final FeatureFlag CONSENT_SYNC = new FeatureFlag();
}
