// Stand-in for Material (not served): only the members its callers use.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public <T> T C(int p0) {
        return null;
    }
}
