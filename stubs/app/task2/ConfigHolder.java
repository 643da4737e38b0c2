// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.task2;

public class ConfigHolder {
    public Object debugPackage;
    public <T> T isEnabled(Object p0, Object p1) {
        return null;
    }
    public <T> T readConsent(Object p0, boolean p1) {
        return null;
    }
    public <T> T readBoolean(Object p0) {
        return null;
    }
    public <T> T skipsServiceCheck() {
        return null;
    }
}
