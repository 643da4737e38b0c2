// Stand-in name for RecyclerView's FastScroller state (library-internal): the fields its scroll listener updates.
package y0;

import androidx.recyclerview.widget.RecyclerView;

public class j_2 {
    public RecyclerView s;
    public int a, k, l, n, o, q, r, v;
    public boolean t, u;

    /**
     * Only records the state; RecyclerView's FastScroller.setState also redraws and schedules
     * hiding.
     */
    public void f(int state) {
        v = state;
    }
}
