// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package T2;

import android.util.SparseArray;

public class OH {
    public static SparseArray y;
}
