// Stand-in for appcompat's ListPopupWindow (not served): the popup and its show/dismiss.
package q;

import android.widget.PopupWindow;

public class A0_2 {
    public final PopupWindow T;

    public A0_2(PopupWindow popup) {
        this.T = popup;
    }

    public void c() {
        T.update();
    }

    public void dismiss() {
        T.dismiss();
    }
}
