// Stand-in for a library restart callback (origin unclear, not served).
package app.callback;

public interface RestartListener {
    void restart();
}
