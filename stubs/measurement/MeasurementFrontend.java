// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class MeasurementFrontend {
    public void checkOnWorkerThread() {
    }
    public measurement.ServiceSettings settings() {
        return new measurement.ServiceSettings();
    }
    public java.util.List pendingTriggers() {
        return new java.util.ArrayList();
    }
    public void flushTriggers() {
    }
    public void checkInitialized() {
    }
    public Object runtime;
    public MeasurementLog log() {
        return new MeasurementLog();
    }
    public <T> T events() {
        return null;
    }
}
