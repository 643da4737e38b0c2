// Stand-in for Material (not served): only the members its callers use.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public app.widget.DragHelper viewDragHelper;
}
