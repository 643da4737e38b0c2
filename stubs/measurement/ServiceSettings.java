// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class ServiceSettings {
    public android.util.SparseArray triggerTimestamps() {
        return new android.util.SparseArray();
    }
    public long initTime;
    public measurementapi.InitParams initParams;
}
