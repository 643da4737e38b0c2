// Stand-in for Google Analytics measurement internals (not served): the measurement service binder.
package measurement;

public class MeasurementBinder {
    public MeasurementEngine engine;
}
