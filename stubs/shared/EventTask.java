// Stand-in for GA measurement internals (not served): only the members its callers use.
package shared;

public class EventTask {
    public EventTask(app.task2.AppMeasurementService p0, String p1, String p2, app.task2.ConfigHolder p3, app.core.ResponseCallback p4, int p5) {
    }
}
