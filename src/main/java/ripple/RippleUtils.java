/*
 * Helpers for ripple color lists and for reading drawable states.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleUtils {

    public static final int[] enabledPressedState = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String tag = RippleUtils.class.getSimpleName();

    public static ColorStateList sanitize(ColorStateList colorStateList) {
        // Null becomes a transparent single-color list.
        if (colorStateList == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
        // Only on API 22 through 27 it warns when the default color is transparent but the
        // enabled-pressed color is not; the list itself is returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            int defaultColor = colorStateList.getDefaultColor();
            if (Color.alpha(defaultColor) == 0 &&
                    Color.alpha(colorStateList.getColorForState(enabledPressedState, 0)) != 0) {
                Log.w(tag, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
        }
        return colorStateList;
    }

    /**
     * True only when enabled appears together with at least one of focused, pressed or hovered:
     * {enabled, pressed} gives true, {pressed} alone gives false, and an empty array gives false.
     */
    public static boolean isInteractive(int[] states) {
        boolean enabled = false;
        boolean interacted = false;
        for (int i : states) {
            if (i == android.R.attr.state_enabled) {
                enabled = true;
            } else if (i == android.R.attr.state_focused || i == android.R.attr.state_pressed || i == android.R.attr.state_hovered) {
                interacted = true;
            }
        }
        return (enabled & interacted);
    }
}
