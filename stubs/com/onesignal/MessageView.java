// Stand-in for OneSignal internals (not served): the in-app message view.
package com.onesignal;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import animation.AnimationEndListener;

public class MessageView {
    public static int exitDuration;
    public static int exitOffset;
    public RelativeLayout container;
    public boolean shouldAnimate;

    public static Animation createExitAnimation(RelativeLayout container, int offset, int duration, AnimationEndListener listener) {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        container.setAnimation(animation);
        return animation;
    }

    public static void finishDismiss(MessageView view) {
    }
}
