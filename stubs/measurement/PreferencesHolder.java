// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class PreferencesHolder {
    public boolean isSessionExpired(long now) {
        return false;
    }
    public boolean initialized;
    public void onInitialize() {
    }
    public Object host;
    public boolean allowsSource(int source) {
        return false;
    }
    public void checkOnWorkerThread() {
    }
    public android.content.SharedPreferences prefs() {
        return null;
    }
    public prefs.PrefHolder personalizationPref;
    public FirstOpenStore firstOpen;
    public prefs.PrefHolder pendingConfigPref;
    public prefs.PrefHolder instanceIdPref;
    public prefs.PrefHolder rolloutsPref;
    public android.content.SharedPreferences sharedPreferences;
    public void setDeferredCollection(boolean p0) {
    }
    public BundlePref defaultEventParams;
    public BoolPref initializedFlag;
    public LongPref sessionIdPref;
    public android.content.SharedPreferences defaultSharedPreferences() {
        return null;
    }
    public PolicyHolder consent() {
        return new PolicyHolder(null, 100);
    }
}
