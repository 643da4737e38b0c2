/*
 * A TimerTask whose kind code picks what happens each time the timer fires. Kind 0 posts the
 * SubscriptionActivity's nextSlideTask to the main thread, since timer tasks run on the timer's
 * own thread. Any other kind hands a ScheduledAction to BackgroundExecutor.
 */
package app.fenrevo.listeners;

import android.os.Handler;

import com.evtenix.app.activity.SubscriptionActivity;

import java.util.TimerTask;

import tasks.ScheduledAction;
import concurrent.BackgroundExecutor;

public final class DelayedHandlerTask extends TimerTask {
    /**
     * Its type depends on kind: it must be a SubscriptionActivity for kind 0.
     */
    public final Object target;
    public final int kind;

    public DelayedHandlerTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A new Handler on the main looper lets the slide change touch views safely from
                // the timer thread.
                new Handler(((SubscriptionActivity) this.target).getMainLooper()).post(((SubscriptionActivity) this.target).nextSlideTask);
                return;
            default:
                BackgroundExecutor.execute(new ScheduledAction(this, 11));
                return;
        }
    }
}
