// Stand-in for Google Analytics measurement internals (not served): stored consent with its source.
package measurement;

import android.os.Bundle;

public class PolicyHolder {
    public int source;

    public PolicyHolder(Object statuses, int source) {
        this.source = source;
    }

    public PolicyHolder(Object adStorage, Object analyticsStorage, int source) {
        this.source = source;
    }

    public static PolicyHolder fromBundle(int source, Bundle bundle) {
        return new PolicyHolder(null, source);
    }

    public boolean hasDecision() {
        return false;
    }

    public boolean isGranted(ConsentType type) {
        return false;
    }

    public static boolean isHigherPriority(int source, int storedSource) {
        return source <= storedSource;
    }
}
