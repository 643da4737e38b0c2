/*
 * Wraps a shaped drawable held in a DrawableState and draws it only while its state set is
 * interactive, meaning enabled plus focused, pressed or hovered. onStateChange forwards the states
 * to the inner drawable and recomputes the enabled flag through RippleUtils.isInteractive,
 * reporting a change if either moved; draw checks that flag. Bounds, alpha, color filter, shape
 * and tint calls all go straight to the inner drawable.
 */
package ripple;

import shape.ShapeAware;
import shape.ShapeModel;

import tint.TintableDrawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class WrappedDrawable extends Drawable implements ShapeAware, TintableDrawable {

    public DrawableState state;

    public WrappedDrawable(DrawableState state) {
        this.state = state;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (state.enabled) {
            state.drawable.draw(canvas);
        }
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        return state;
    }

    @Override
    public final int getOpacity() {
        state.drawable.getClass();
        // Reported as translucent regardless of the inner drawable.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean isStateful() {
        // Returning true makes the framework deliver state changes, which drive the enabled flag.
        return true;
    }

    @Override
    public final Drawable mutate() {
        // Replaces the shared state with a copy holding a new inner drawable, so later changes
        // stay off other drawables made from the same state.
        state = new DrawableState(state);
        return this;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        state.drawable.setBounds(bounds);
    }

    @Override
    public final boolean onStateChange(int[] newState) {
        boolean changed = super.onStateChange(newState);
        if (state.drawable.setState(newState)) {
            changed = true;
        }
        boolean enabled = RippleUtils.isInteractive(newState);
        if (state.enabled != enabled) {
            state.enabled = enabled;
            changed = true;
        }
        return changed;
    }

    @Override
    public final void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public final void setShapeAppearanceModel(ShapeModel shapeAppearanceModel) {
        state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
    }

    @Override
    public final void setTint(int tintColor) {
        state.drawable.setTint(tintColor);
    }

    @Override
    public final void setTintList(ColorStateList tintList) {
        state.drawable.setTintList(tintList);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        state.drawable.setTintMode(tintMode);
    }
}
