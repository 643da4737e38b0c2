// Stand-in for Google Analytics measurement internals (not served): holds the measurement manager.
package app.measurement;

public class MeasurementHolder {
    public Object manager;
}
