// Stand-in for GA measurement / Google Mobile Ads internals (not served): only the members its callers use.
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
    public long triggerMode() {
        return 0;
    }
    public app.ads.internal.Logger logger() {
        return null;
    }
    public boolean hasPermission(String permission) {
        return false;
    }
    public static boolean isReceiverEnabled(android.content.Context context) {
        return false;
    }
    public static boolean isServiceEnabled(android.content.Context context) {
        return false;
    }
    public boolean matchesDebugApp(String packageName, Object debugPackage) {
        return false;
    }
    public static boolean appIdsChanged(String a, String b, String c, String d) {
        return false;
    }
}
