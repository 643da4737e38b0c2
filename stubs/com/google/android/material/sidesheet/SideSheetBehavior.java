// Stand-in for Material's SideSheetBehavior (not served): only the members the settle tracker reads.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper i;
    public int h;

    public void s(int state) {
    }
}
