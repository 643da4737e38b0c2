// Stand-in for Google Mobile Ads internals (not served): a set of int flags.
package app.ads.internal;

import android.util.SparseBooleanArray;

public class FlagSet {
    public final SparseBooleanArray flags = new SparseBooleanArray();
    
    public int keyAt(int index) {
        return flags.keyAt(index);
    }
}
