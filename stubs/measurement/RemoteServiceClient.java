// Stand-in for Google Analytics measurement internals (not served): the client of the remote measurement service.
package measurement;

public class RemoteServiceClient {
    public MeasurementRuntime runtime;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public <T> T buildAppMetadata(boolean withPending) {
        return null;
    }

    public void sendConditionalProperty(Object property) {
    }

    public void enqueue(Runnable job) {
    }
}
