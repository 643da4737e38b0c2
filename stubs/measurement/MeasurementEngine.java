// Stand-in for Google Analytics measurement internals (not served): the measurement engine.
package measurement;

public class MeasurementEngine {
    public void ensureStarted() {
    }

    public AppMetadata loadApp(String appId) {
        return null;
    }

    public void clearConditional(Object property, AppMetadata metadata) {
    }

    public void applyConditional(Object property, AppMetadata metadata) {
    }
}
