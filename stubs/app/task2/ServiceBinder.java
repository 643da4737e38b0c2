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
    public void checkOnWorkerThread() {
    }
    public void checkInitialized() {
    }
    public Object eventInterceptor;
    public Object host;
    public <T> T stateReader() {
        return null;
    }
    public void applyConsent(Object p0, long p1, boolean p2) {
    }
    public void setInitialConsent(Object p0) {
    }
    public void logger() {
    }
    public Object tcfListener;
    public Object tcfRunnable;
    public void preferences() {
    }
    public void refreshTcf() {
    }
    public Object binderHelper;
    public void onEnabled() {
    }
}
