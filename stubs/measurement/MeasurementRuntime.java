// Stand-in for Google Analytics measurement internals (not served): the measurement runtime; measurement is off here.
package measurement;

public class MeasurementRuntime {
    public MeasurementWorker worker;
    public MeasurementLog log;

    public static void ensureInitialized(Object component) {
    }

    public boolean isEnabled() {
        return false;
    }

    public RemoteServiceClient remoteClient() {
        return new RemoteServiceClient();
    }
}
