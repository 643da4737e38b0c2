// Stand-in for an ads SDK dependency (not served): applies a view state.
package effects;

import android.view.View;

public class ViewStateApplier {
    public static void apply(View view, int state) {
    }
}
