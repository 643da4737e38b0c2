/*
 * Constant state shared by WrappedDrawable: an enabled flag and the inner shaped drawable.
 */
package ripple;

import android.graphics.drawable.Drawable;

import shape.ShapedDrawable;

public final class DrawableState extends Drawable.ConstantState {

    public boolean enabled;
    public ShapedDrawable drawable;

    public DrawableState() {
    }

    /**
     * The copy builds a new inner drawable from the original's own state, so a mutated copy does
     * not share it.
     */
    public DrawableState(DrawableState original) {
        this.drawable = (ShapedDrawable) original.drawable.drawableState.newDrawable();
        this.enabled = original.enabled;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new WrappedDrawable(new DrawableState(this));
    }
}
