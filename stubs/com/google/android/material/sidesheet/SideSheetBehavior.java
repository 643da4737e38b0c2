// Stand-in for Material's SideSheetBehavior (not served): only the members the settle tracker reads.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public b0.d i;
    public int h;

    public void s(int state) {
    }
}
