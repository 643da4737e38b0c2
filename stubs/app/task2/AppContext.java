// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.task2;

public class AppContext {
    public android.content.Context context;
    public <T> T getService() {
        return null;
    }
    public Object analytics;
    public <T> T getConfig() {
        return null;
    }
    public static void checkInitialized(app.task2.EventManager p0) {
    }
    public Object enabledOverride;
    public EventManager eventManager;
    public measurement.RemoteServiceClient remoteClient() {
        return null;
    }
}
