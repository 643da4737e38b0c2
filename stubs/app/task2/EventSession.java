// Stand-in for GA measurement / Google Mobile Ads internals (not served): only the members its callers use.
package app.task2;

public class EventSession {
    public <T> T getTriggerUris(android.os.Bundle p0, app.task2.ConfigHolder p1) throws android.os.RemoteException {
        return null;
    }
    public <T> T bundleEvent(app.task2.ConditionalEvent p0, String p1) throws android.os.RemoteException {
        return null;
    }
    public void setMeasurementEnabled(app.task2.ConfigHolder p0) throws android.os.RemoteException {
    }
    public void logEvent(long p0, Object p1, Object p2, String p3) throws android.os.RemoteException {
    }
}
