// Stand-in for socket.io / engine.io client internals that the first commit's library code calls (declarations only).
package app.socket;

import java.util.Timer;

/**
 * Cancels a timer on cleanup.
 */
public class TimerCancel implements Handle {
    public final Timer timer;
    public final int kind;

    public TimerCancel(Timer timer, int kind) {
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public void destroy() {
        timer.cancel();
    }
}
