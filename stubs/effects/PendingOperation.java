// Stand-in for an ads SDK dependency (not served): a pending fragment view operation.
package effects;

import android.view.View;

public class PendingOperation {
    public int finalState;
    public FragmentRef fragment;

    public static class FragmentRef {
        public View view;
    }
}
