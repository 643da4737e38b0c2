// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package prefs;

public class PrefHolder {
    public void set(String value) {
    }
    public String get() {
        return null;
    }
}
