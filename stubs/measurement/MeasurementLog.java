// Stand-in for Google Analytics measurement internals (not served): the measurement log; it records nothing.
package measurement;

public class MeasurementLog {
    public final LogChannel error = new LogChannel();
    public final LogChannel warn = new LogChannel();
    public final LogChannel debug = new LogChannel();
}
