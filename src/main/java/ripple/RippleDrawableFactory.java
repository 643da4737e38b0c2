/*
 * Builds a ripple drawable whose content is a white oval inset by the stroke on every side, with
 * the ripple color taken from a theme attribute.
 */
package ripple;

import compat.ContextHelper;

import attrs.AttrResolver;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

public abstract class RippleDrawableFactory {

    public static Drawable createRipple(Context context, int stroke) {
        return createRippleDrawable(context, stroke);
    }

    private static Drawable createRippleDrawable(Context context, int stroke) {
        GradientDrawable circular = new GradientDrawable();
        circular.setColor(Color.WHITE);
        circular.setShape(GradientDrawable.OVAL);
        // With stroke 4 the oval is drawn 4 pixels inside each edge of the bounds.
        Drawable rippleDrawable = new InsetDrawable(circular, stroke, stroke, stroke, stroke);
        ColorStateList colorStateList = ColorStateList.valueOf(Color.TRANSPARENT);
        // ripple color from a theme attribute, transparent if unresolved
        TypedValue outTypedValue = AttrResolver.resolve(context, 2130903299);
        // A non-zero resourceId names a color state list resource, left transparent if it cannot
        // be loaded; a zero id means the attribute held an inline color in data, used as a
        // single-color list.
        if (outTypedValue != null) {
            int colorId = outTypedValue.resourceId;
            if (colorId != 0) {
                ColorStateList state = ContextHelper.getColorStateList(context, colorId);
                if (state != null) {
                    colorStateList = state;
                }
            } else {
                colorStateList = ColorStateList.valueOf(outTypedValue.data);
            }
        }
        return new RippleDrawable(colorStateList, null, rippleDrawable);
    }
}
