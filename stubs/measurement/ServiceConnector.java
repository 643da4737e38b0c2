// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class ServiceConnector {
    public ServiceConnector(Object p0) {
    }
    public void register() {
    }
    public void checkOnWorkerThread() {
    }
    public void checkInitialized() {
    }
    public AppMetadata buildMetadata(boolean withPending) {
        return null;
    }
    public void disconnect() {
    }
    public void resetConnection() {
    }
    public void fetchInstanceId(java.util.concurrent.atomic.AtomicReference result) {
    }
    public void enqueue(Runnable task) {
    }
}
