// Stand-in for Google Analytics measurement internals (not served): one log level of the measurement log.
package measurement;

public class LogChannel {
    public void log(String message) {
    }

    public void logWithDetail(String message, Object detail) {
    }
}
