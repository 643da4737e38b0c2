// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class MeasurementCore {
    public String customId;
    public MeasurementCore(Object p0) {
    }
    public Object lastTimestamp;
    public Object startTimestamp;
    public void register() {
    }
    public boolean initialized;
    public void onInitialize() {
    }
    public Object host;
    public <T> T getPackageName() {
        return null;
    }
    public void checkInitialized() {
    }
    public String admobAppId;
    public String getGmpAppId() {
        return null;
    }
    public void resetIds() {
    }
}
