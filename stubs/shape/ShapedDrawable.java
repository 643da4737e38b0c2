// Stand-in for Material's MaterialShapeDrawable (not served): the members the ripple drawable calls.
package shape;

import android.graphics.drawable.Drawable;

public abstract class ShapedDrawable extends Drawable implements ShapeAware {
    public Drawable.ConstantState drawableState;
}
