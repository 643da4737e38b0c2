// Stand-in for a library executor's release hook (not served).
package app.executor;

public interface Releasable {
    void release();
}
