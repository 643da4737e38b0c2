/*
 * Picks a view helper once, by API level, in the static initializer and routes frame and
 * visibility changes through it. Levels 29 and up, 23 to 28, 22, and anything lower each get their
 * own helper.
 */
package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import app.media.AppHelper;

public abstract class ViewUtils {

    public static final ViewProperty TRANSLATION_ALPHA;



    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setFrame(view, left, top, right, bottom);
    }
    public static final AppHelper impl;
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // Checked from the newest level down, so each device gets the highest matching helper.
        if (sdkInt >= 29) {
            impl = new ViewUtilsApi29(6);
        } else if (sdkInt >= 23) {
            impl = new ViewUtilsApi23(6);
        } else if (sdkInt >= 22) {
            impl = new ViewUtilsApi22(6);
        } else {
            impl = new AppHelper(6);
        }
        TRANSLATION_ALPHA = new ViewProperty(Float.class, "translationAlpha", 5);
        new ViewProperty(Rect.class, "clipBounds", 6);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        impl.setViewFlags(view, visibility);
    }
}
