// Stand-in for an SDK callback marker (not served).
package tasks;

public interface TaskCallback {
}
