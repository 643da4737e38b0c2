// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

import android.util.SparseArray;

public class Uk {
    public Uk(Y0_2 p0, SparseArray p1) {
    }
}
