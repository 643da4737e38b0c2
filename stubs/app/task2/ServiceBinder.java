// Stand-in for GA measurement / Google Mobile Ads internals (not served): only the members its callers use.
package app.task2;

public class ServiceBinder {
    public Object app;
    public Object context;
    public <T> T getPreferences() {
        return null;
    }
    public ServiceLogger getLogger() {
        return null;
    }
    public void checkOnWorkerThread() {
    }
    public void checkInitialized() {
    }
    public support.EventInterceptor eventInterceptor;
    public Object host;
    public <T> T stateReader() {
        return null;
    }
    public void applyConsent(Object p0, long p1, boolean p2) {
    }
    public void setInitialConsent(Object p0) {
    }
    public app.ads.internal.Logger logger() {
        return null;
    }
    public measurement.TcfChangeListener tcfListener;
    public Object tcfRunnable;
    public measurement.PreferencesHolder preferences() {
        return null;
    }
    public void refreshTcf() {
    }
    public measurement.BinderHelper binderHelper;
    public void onEnabled() {
    }
    public void applyDmaConsent(measurement.ConsentSettings settings, boolean sync) {
    }
    public void setUserProperty(Object origin, String name, Object value, boolean fromApp) {
    }
    public void restoreInstanceId(String id) {
    }
}
