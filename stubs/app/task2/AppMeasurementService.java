// Stand-in for GA measurement / Google Mobile Ads internals (not served): only the members its callers use.
package app.task2;

public class AppMeasurementService {
    public void checkConnected() {
    }
    public void ensureStarted() {
    }
    public writer.ResultWriter getBundleSink() {
        return null;
    }
    public app.task2.MeasurementLog getLog() {
        return null;
    }
    public void runOnExecutor(app.task.BackgroundTask p0) {
    }
    public <T> T fetchConfig(boolean p0) {
        return null;
    }
    public void runOnExecutor(app.task2.EventQueryTask p0) {
    }
    public EventSession session;
    public void flush() {
    }
    public void runOnExecutor(shared.EventTask p0) {
    }
    public void checkMainThread() {
    }
    public void resetSession() {
    }
    public void flushQueue() {
    }
    public void ensureInitialized() {
    }
    public boolean usesRemoteService() {
        return false;
    }
    public Utils getUtils() {
        return null;
    }
    public ServiceLogger getLogger() {
        return null;
    }
    public Object context;
    public void cleanupConnection() {
    }
    public void runOnService(app.task2.ServiceTask p0) {
    }

    public boolean isServiceConnected() {
        return false;
    }

    public void refreshConnection(boolean force) {
    }

    public static class Utils {
        public int getServiceClientVersion() {
            return 0;
        }
    }
}
