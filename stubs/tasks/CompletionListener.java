// Stand-in for GMS Tasks internals (not served): told when a task completes.
package tasks;

public interface CompletionListener {
    void removeListener(CompletedTask task);
}
