// Stand-in for ConstraintLayout (not served): only the members its callers use.
package D;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class o_2 {
    public HashMap c = new HashMap();

    public static j_2 d(Context context, AttributeSet attrs, boolean override) {
        return new j_2();
    }
}
