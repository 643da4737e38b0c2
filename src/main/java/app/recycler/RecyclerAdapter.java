/*
 * Routes RecyclerView's two-argument onCreateViewHolder to a one-argument version. Subclasses
 * therefore never see viewType, and every row is built along the same path.
 */
package app.recycler;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose rows are made from the parent alone (one row type).
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }
}
