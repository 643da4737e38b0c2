// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class DelayedTask {
    public long scheduledTime;
    public <T> T runTask() {
        return null;
    }
    public void cancel() {
    }
}
