// Stand-in for WorkManager internals (not served): only the members its callers use.
package app.prefs;

public class Preference {
}
