// Stand-in for GA measurement / Google Mobile Ads internals (not served): only the members its callers use.
package app.task2;

public class ConfigHolder {
    public Object debugPackage;
    public boolean isEnabled(Object appId, measurement.FeatureFlag flag) {
        return false;
    }
    public <T> T readConsent(Object p0, boolean p1) {
        return null;
    }
    public <T> T readBoolean(Object p0) {
        return null;
    }
    public boolean skipsServiceCheck() {
        return false;
    }
    public String getAppId() {
        return null;
    }
}
