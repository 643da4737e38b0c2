// Stand-in for WorkManager internals (not served): the smallest declaration its callers need.
package asyncutil;

public class ListenableTask {
    public void addListener(Object listener, Object executor) {
    }
}
