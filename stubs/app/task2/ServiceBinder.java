// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.task2;

public class ServiceBinder {
    public Object app;
    public Object context;
    public <T> T getPreferences() {
        return null;
    }
    public <T> T getLogger() {
        return null;
    }
}
