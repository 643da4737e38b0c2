// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class TcfChangeListener implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    public Object owner;
    @Override
    public void onSharedPreferenceChanged(android.content.SharedPreferences prefs, String key) {
    }
}
