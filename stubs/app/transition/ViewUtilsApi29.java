// Stand-in for androidx.transition's ViewUtilsApi29 (not served): the platform View calls.
package app.transition;

import android.view.View;

public class ViewUtilsApi29 extends ViewUtilsApi23 {
    public ViewUtilsApi29(int kind) {
        super(kind);
    }

    @Override
    public void setFrame(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setViewFlags(View view, int flags) {
        view.setTransitionVisibility(flags);
    }
}
