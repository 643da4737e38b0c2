// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package state;

public class StateReader {
    public measurement.PreferencesHolder preferences() {
        return null;
    }
    public app.ads.internal.Logger logger() {
        return null;
    }
}
