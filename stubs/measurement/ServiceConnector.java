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
    public <T> T buildMetadata(boolean p0) {
        return null;
    }
}
