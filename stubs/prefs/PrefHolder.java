// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package prefs;

public class PrefHolder {
    public void set(Object p0) {
    }
    public void get() {
    }
}
