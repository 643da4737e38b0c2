// Stand-in for GA measurement / Google Mobile Ads internals (not served): only the members its callers use.
package app.task2;

public class EventQueryTask {
    public EventQueryTask(app.task2.AppMeasurementService p0, java.util.concurrent.atomic.AtomicReference p1, String p2, String p3, app.task2.ConfigHolder p4) {
    }
}
