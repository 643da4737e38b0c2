// Stand-in name for RecyclerView.OnScrollListener (served): b = onScrolled.
package y0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class E_2 extends RecyclerView.OnScrollListener {
    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
