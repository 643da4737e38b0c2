// Stand-in name for RecyclerView.Adapter (served), over the app's adapter base: a = getItemCount, e = onCreateViewHolder,
// d = onBindViewHolder.
package y0;

import android.view.ViewGroup;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;

public abstract class w_2 extends RecyclerAdapter {
    public abstract int a();

    public abstract S_2 e(ViewGroup parent);

    public abstract void d(S_2 holder, int position);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
        return e(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        d((S_2) holder, position);
    }
}
