// Stand-in for WorkManager internals (not served): only the members its callers use.
package app.prefs;

public class PreferenceInserter {
    public PreferenceInserter(app.db.Database p0, int p1) {
    }
    public <T> T insert(app.prefs.Preference p0) {
        return null;
    }
}
