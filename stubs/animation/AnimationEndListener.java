// Stand-in for OneSignal internals (not served): ends a message view's dismissal.
package animation;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {
    public final Object view;
    public final int kind;
    public final Object callback;

    public AnimationEndListener(Object view, int kind, Object callback) {
        this.view = view;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
