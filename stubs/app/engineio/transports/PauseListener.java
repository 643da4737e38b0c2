// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.engineio.transports;

import app.listeners.Listener;

/**
 * Counts down the events a pausing transport waits for, then runs the pause.
 */
public class PauseListener implements Listener {
    public final int[] pending;
    public final Runnable onPause;
    public final int kind;

    public PauseListener(int[] pending, Runnable onPause, int kind) {
        this.pending = pending;
        this.onPause = onPause;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        if (--pending[0] == 0) {
            onPause.run();
        }
    }
}
