// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.task2;

public class EventManager {
    public <T> T createEvent(String p0, android.os.Bundle p1, String p2, long p3, boolean p4) {
        return null;
    }
    public void registerResponseCallback(app.core.ResponseCallback p0, boolean p1) {
    }
    public void sendLong(Object p0, Object p1) {
    }
    public boolean initialized;
    public void onInitialize() {
    }
    public Object host;
    public void checkOnWorkerThread() {
    }
    public <T> T triggerMode() {
        return null;
    }
    public void logger() {
    }
    public <T> T hasPermission(Object p0) {
        return null;
    }
    public static <T> T isReceiverEnabled(Object p0) {
        return null;
    }
    public static <T> T isServiceEnabled(Object p0) {
        return null;
    }
}
