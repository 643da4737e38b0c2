/*
 * Detects quick repeated touches on the story screens from timestamps it keeps on the target
 * object. Id 0 watches touch-down events on a StoryViewActivity, and any other id treats the
 * target as a TapController and watches touch-up events.
 */
package app.fenrevo.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.view.TapController;

import com.evtenix.app.activity.StoryViewActivity;

public final class StoryTouchListener implements View.OnTouchListener {
    private final Object target;
    private final int actionId;

    public StoryTouchListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (actionId) {
            case 0: {
                StoryViewActivity activity = (StoryViewActivity) target;
                activity.getClass();
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    long currentTime = System.currentTimeMillis();
                    // A second touch within 250 ms goes back
                    if (currentTime - activity.lastTouchTime < 250) {
                        activity.m().b();
                    }
                    // lastTouchTime is updated on every touch-down, so touches at 0, 200 and 400
                    // ms trigger twice, because each is under 250 ms after the previous one.
                    activity.lastTouchTime = currentTime;
                }
                // Returning false leaves the event unconsumed, so the view's other touch handling
                // still runs.
                return false;
            }
            default: {
                TapController controller = (TapController) target;
                controller.getClass();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    long elapsed = System.currentTimeMillis() - controller.lastTapTime;
                    // Taps more than 300 ms apart do not count as a double tap
                    if (!(elapsed >= 0 && elapsed <= 300)) {
                        controller.doubleTap = false;
                    }
                    controller.onTap();
                    // onTap() sees doubleTap false after a gap over 300 ms; otherwise it sees the
                    // true left by the previous tap. With taps at 0 and 200 ms, the second sees
                    // true.
                    controller.doubleTap = true;
                    controller.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}
