// Stand-in for ConstraintLayout (not served): only the members its callers use.
package D;

import android.content.Context;
import android.util.AttributeSet;

public class i_2 {
    public boolean a;
    public int h0;

    public void a(Context context, AttributeSet attrs) {
    }
}
