// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package sync;

public class Trigger {
    public <T> T fire() {
        return null;
    }
}
