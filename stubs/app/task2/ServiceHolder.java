// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.task2;

public class ServiceHolder {
    public Object connecting;
    public app.task2.AppMeasurementService service;
}
