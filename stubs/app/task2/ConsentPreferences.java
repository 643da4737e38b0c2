// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.task2;

public class ConsentPreferences {
    public void checkMainThread() {
    }
    public <T> T getSharedPreferences() {
        return null;
    }
}
