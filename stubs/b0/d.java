// Stand-in name for customview's ViewDragHelper (served): f = continueSettling(true).
package b0;

import androidx.customview.widget.ViewDragHelper;

public class d {
    public final ViewDragHelper helper;

    public d(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean f() {
        return helper != null && helper.continueSettling(true);
    }
}
