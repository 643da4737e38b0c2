// Stand-in for the measurement SDK's service client (not served): the members ServiceDispatchTask calls.
package app.task2;

public class MeasurementClient {
    public EventSession session;
    private final Logger logger = new Logger();

    public Logger getLogger() {
        return logger;
    }

    public void dispatch(EventSession session, Object value, ConfigHolder config) {
    }

    public void flush() {
    }

    public static class Logger {
        public final Channel warnings = new Channel();
    }

    public static class Channel {
        public void warn(String message) {
            android.util.Log.w("FA", message);
        }
    }
}
