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
    public static void requireActive(Object p0) {
    }
    public <T> T core() {
        return null;
    }
    public static void requireInitialized(Object p0) {
    }
    public Object logger;
    public static void requireReady(Object p0) {
    }
    public Object worker;
    public Object session;
    public Object measurementCore;
    public Object scheduler;
    public Object serviceConnector;
    public Object initializedComponents;
    public Object preferences;
    public Object config;
    public boolean packageOverride;
    public Object expectedComponents;
    public boolean initialized;
    public Object startTime;
    public Object serviceBinder;
    public <T> T isUploadPossible() {
        return null;
    }
    public <T> T isEnabled() {
        return null;
    }
    public void checkReady() {
    }
    public void storage() {
    }
    public Object activityMonitor;
    public void connector() {
    }
}
