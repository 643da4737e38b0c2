// Stand-in for GA measurement / Google Mobile Ads internals (not served): only the members its callers use.
package app.task2;

public class AppContext {
    public android.content.Context context;
    public AppMeasurementService getService() {
        return null;
    }
    public Analytics analytics;

    public static class Analytics {
        public <T> T query(String appId, boolean flag) {
            return null;
        }
    }
    public ConfigHolder getConfig() {
        return null;
    }
    public static void checkInitialized(app.task2.EventManager p0) {
    }
    public Boolean enabledOverride;
    public EventManager eventManager;
    public measurement.RemoteServiceClient remoteClient() {
        return null;
    }
    public static void requireActive(Object p0) {
    }
    public measurement.MeasurementCore core() {
        return null;
    }
    public static void requireInitialized(Object p0) {
    }
    public app.ads.internal.Logger logger;
    public static void requireReady(Object p0) {
    }
    public measurement.Worker worker;
    public Object session;
    public measurement.MeasurementCore measurementCore;
    public Object scheduler;
    public measurement.ServiceConnector serviceConnector;
    public final java.util.concurrent.atomic.AtomicInteger initializedComponents = new java.util.concurrent.atomic.AtomicInteger();
    public measurement.PreferencesHolder preferences;
    public ConfigHolder config;
    public String packageOverride;
    public int expectedComponents;
    public boolean initialized;
    public long startTime;
    public ServiceBinder serviceBinder;
    public boolean isUploadPossible() {
        return false;
    }
    public <T> T isEnabled() {
        return null;
    }
    public void checkReady() {
    }
    public measurement.MeasurementStore storage() {
        return null;
    }
    public measurement.ActivityMonitor activityMonitor;
    public measurement.ServiceConnector connector() {
        return null;
    }
}
