// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.task2;

public class EventSession {
    public <T> T getTriggerUris(android.os.Bundle p0, app.task2.ConfigHolder p1) {
        return null;
    }
    public <T> T bundleEvent(app.task2.ConditionalEvent p0, String p1) {
        return null;
    }
    public void setMeasurementEnabled(app.task2.ConfigHolder p0) {
    }
    public void logEvent(long p0, Object p1, Object p2, String p3) {
    }
}
