// Stand-in for WorkManager internals (not served): only the members its callers use.
package work;

/**
 * Gives a new instance per get() and drops every message; WorkManager's Logger.get() returns one
 * shared Logcat logger.
 */
public class WorkLogger {
    public static WorkLogger get() {
        return new WorkLogger();
    }
    public void debug(String p0, String p1) {
    }
    public void warning(String p0, String p1) {
    }
    public void error(String p0, String p1, Throwable p2) {
    }
}
