// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class PreferencesHolder {
    public <T> T isSessionExpired(long p0) {
        return null;
    }
    public boolean initialized;
    public void onInitialize() {
    }
    public Object host;
    public <T> T consent() {
        return null;
    }
    public <T> T allowsSource(int p0) {
        return null;
    }
    public void checkOnWorkerThread() {
    }
    public <T> T prefs() {
        return null;
    }
    public Object personalizationPref;
    public Object firstOpen;
    public Object pendingConfigPref;
    public Object instanceIdPref;
    public Object rolloutsPref;
    public Object sharedPreferences;
    public void setDeferredCollection(boolean p0) {
    }
    public Object defaultEventParams;
    public Object initializedFlag;
}
