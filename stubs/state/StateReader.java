// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package state;

public class StateReader {
    public <T> T preferences() {
        return null;
    }
    public <T> T logger() {
        return null;
    }
}
