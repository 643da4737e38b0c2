/*
 * Holds a request's tag, kind and activity so they can be posted together to the UI thread.
 * Because run has an empty body, posting it changes nothing, whatever kind it carries.
 */
package J;

import android.app.Activity;

/**
 * Posted to the UI thread after a successful request; kind picks the follow-up. No screen of this
 * tree builds the callback that posts it, so no kind has a follow-up yet.
 */
public final class ActivityRunnable implements Runnable {
    public final int tag;
    public final int kind;
    public final Activity activity;

    public ActivityRunnable(int tag, int kind, Activity activity) {
        this.tag = tag;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
